/*
 * Wraps the layout_circle_game_tag layout, whose root is itself a TextView, so getRoot and
 * tvGameTag both return the same view object.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutCircleGameTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameTag;

  private LayoutCircleGameTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_game_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleGameTagBinding bind(@NonNull View rootView) {
    // Checked by hand because no child lookup follows that would fail on a null root; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the game tag view is the root; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView tvGameTag = (TextView) rootView;

    return new LayoutCircleGameTagBinding((TextView) rootView, tvGameTag);
  }
}

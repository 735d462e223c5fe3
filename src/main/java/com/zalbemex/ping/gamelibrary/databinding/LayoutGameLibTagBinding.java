/*
 * Binds the game library tag layout, whose whole content is one TextView. inflate loads it and
 * bind wraps it, so getRoot and tvGameTag refer to the same view object.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameLibTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameTag;

  private LayoutGameLibTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameLibTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameLibTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_lib_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameLibTagBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds silently; this makes a null root fail here
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed since the root is the tag view; a root of any other type throws
    // ClassCastException.
    TextView tvGameTag = (TextView) rootView;

    return new LayoutGameLibTagBinding((TextView) rootView, tvGameTag);
  }
}

/*
 * Wraps a layout whose root is itself the tag TextView, so bind does no child lookup and the root
 * and tvGameTag are the same object.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameSearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameTag;

  private LayoutGameSearchTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tag view gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSearchTagBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, since @NonNull is not enforced at run time; a
    // null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a TextView.
    TextView tvGameTag = (TextView) rootView;

    return new LayoutGameSearchTagBinding((TextView) rootView, tvGameTag);
  }
}

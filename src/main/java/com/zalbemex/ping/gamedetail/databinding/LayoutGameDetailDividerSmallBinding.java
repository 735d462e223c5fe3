/*
 * Binds layout_game_detail_divider_small, which exposes only its FrameLayout root. bind checks for
 * null and casts, and a root of another type throws ClassCastException.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameDetailDividerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGameDetailDividerSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailDividerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailDividerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent is still used, so the root gets layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.layout_game_detail_divider_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailDividerSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding holds just this cast root; getRoot returns it as a FrameLayout.
    return new LayoutGameDetailDividerSmallBinding((FrameLayout) rootView);
  }
}

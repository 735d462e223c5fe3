/*
 * Binds layout_game_detail_more_loading, whose root FrameLayout is exposed both through getRoot
 * and as the agLayoutLoadMoreLoading field. As in the other root-only bindings, bind does no child
 * lookup and fails only on a null or non-FrameLayout root.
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

public final class LayoutGameDetailMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout agLayoutLoadMoreLoading;

  private LayoutGameDetailMoreLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout agLayoutLoadMoreLoading) {
    this.rootView = rootView;
    this.agLayoutLoadMoreLoading = agLayoutLoadMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.layout_game_detail_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailMoreLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once for the field; both references then point to one FrameLayout.
    FrameLayout agLayoutLoadMoreLoading = (FrameLayout) rootView;

    return new LayoutGameDetailMoreLoadingBinding((FrameLayout) rootView,
        agLayoutLoadMoreLoading);
  }
}

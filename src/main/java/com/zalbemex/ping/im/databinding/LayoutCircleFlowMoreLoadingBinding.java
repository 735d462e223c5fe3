/*
 * Wraps the load-more loading layout, whose root is a single FrameLayout, so getRoot and
 * agLayoutLoadMoreLoading return the same view. bind does no id lookups; it rejects null and casts
 * the root, and inflate reaches it after inflating the layout.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutCircleFlowMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout agLayoutLoadMoreLoading;

  private LayoutCircleFlowMoreLoadingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutCircleFlowMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_flow_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowMoreLoadingBinding bind(@NonNull View rootView) {
    // Explicit because nothing else here would fail on null; casting null succeeds and would leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout agLayoutLoadMoreLoading = (FrameLayout) rootView;

    return new LayoutCircleFlowMoreLoadingBinding((FrameLayout) rootView, agLayoutLoadMoreLoading);
  }
}

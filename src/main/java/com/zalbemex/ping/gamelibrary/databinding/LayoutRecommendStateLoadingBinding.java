/*
 * Holds a typed reference to the single loading view of a layout whose root is a FrameLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up the one required child
 * and returns the binding, or throws with the resource name of the missing ID.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class LayoutRecommendStateLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView ngLoading;

  private LayoutRecommendStateLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView ngLoading) {
    this.rootView = rootView;
    this.ngLoading = ngLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is supplied, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent, while
    // this method rather than the inflater decides whether to attach.
    View root = inflater.inflate(R.layout.layout_recommend_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendStateLoadingBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ng_loading;
      LoadingView ngLoading = ViewBindings.findChildViewById(rootView, id);
      if (ngLoading == null) {
        break missingId;
      }

      return new LayoutRecommendStateLoadingBinding((FrameLayout) rootView, ngLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

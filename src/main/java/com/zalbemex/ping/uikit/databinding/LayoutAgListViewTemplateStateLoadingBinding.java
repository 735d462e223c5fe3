/*
 * Binds a loading-state layout whose root is a FrameLayout holding a LoadingView. inflate builds
 * the layout, and bind looks up only the LoadingView by ID. The container field is the root
 * itself, so getRoot and stateViewContainer return the same object.
 */
package com.zalbemex.ping.uikit.databinding;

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

public final class LayoutAgListViewTemplateStateLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView ngLoading;

  @NonNull
  public final FrameLayout stateViewContainer;

  private LayoutAgListViewTemplateStateLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView ngLoading, @NonNull FrameLayout stateViewContainer) {
    this.rootView = rootView;
    this.ngLoading = ngLoading;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgListViewTemplateStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgListViewTemplateStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root; attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ag_list_view_template_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgListViewTemplateStateLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // This is the only lookup; if it fails, id already names ng_loading for the exception
      // message.
      id = R.id.ng_loading;
      LoadingView ngLoading = ViewBindings.findChildViewById(rootView, id);
      if (ngLoading == null) {
        break missingId;
      }

      // No search here: the container is the root view itself, and a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout stateViewContainer = (FrameLayout) rootView;

      return new LayoutAgListViewTemplateStateLoadingBinding((FrameLayout) rootView, ngLoading,
          stateViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

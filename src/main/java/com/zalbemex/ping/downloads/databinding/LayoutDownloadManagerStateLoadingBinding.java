/*
 * Binds a loading-state layout: a LinearLayout root holding one required LoadingView. inflate
 * creates the view tree without attaching it and passes the root to bind. bind looks up the
 * LoadingView beneath the root and either builds the instance or throws.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class LayoutDownloadManagerStateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a LoadingView; a different view class fails with
   * ClassCastException in bind, not with the missing-view exception.
   */
  @NonNull
  public final LoadingView ngLoading;

  private LayoutDownloadManagerStateLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView ngLoading) {
    this.rootView = rootView;
    this.ngLoading = ngLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadManagerStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadManagerStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params; attaching happens in the next step if it was
    // requested.
    View root = inflater.inflate(R.layout.layout_download_manager_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadManagerStateLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ng_loading;
      LoadingView ngLoading = ViewBindings.findChildViewById(rootView, id);
      if (ngLoading == null) {
        break missingId;
      }

      return new LayoutDownloadManagerStateLoadingBinding((LinearLayout) rootView, ngLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when R.id.ng_loading is absent, since that is the only lookup in this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

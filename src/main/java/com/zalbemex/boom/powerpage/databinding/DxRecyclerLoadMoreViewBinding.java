/*
 * Binds the dx_recycler_load_more_view layout: a LinearLayout root holding a FrameLayout, a
 * LoadingView and a TextView. Both inflate overloads end in bind. bind looks up the three children
 * in order and either builds the binding or throws, naming the first one it could not find.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class DxRecyclerLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout agLayoutLoadMoreLoading;

  @NonNull
  public final LoadingView lottieView;

  @NonNull
  public final TextView tvLoadMore;

  private DxRecyclerLoadMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout agLayoutLoadMoreLoading, @NonNull LoadingView lottieView,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.agLayoutLoadMoreLoading = agLayoutLoadMoreLoading;
    this.lottieView = lottieView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxRecyclerLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxRecyclerLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dx_recycler_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxRecyclerLoadMoreViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Lookups run in field order. For example, if ag_layout_load_more_loading is found but
    // lottie_view is not, id still holds R.id.lottie_view when the block is left, and tv_load_more
    // is never looked up.
    missingId: {
      id = R.id.ag_layout_load_more_loading;
      FrameLayout agLayoutLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (agLayoutLoadMoreLoading == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LoadingView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DxRecyclerLoadMoreViewBinding((LinearLayout) rootView, agLayoutLoadMoreLoading,
          lottieView, tvLoadMore);
    }
    // The id left from the failed lookup becomes a full resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a load-more footer whose root FrameLayout holds four children: the complete, end, error
 * and loading indicators. inflate builds the layout, and bind resolves each child by ID in that
 * order, while chadLoadMore is the root itself. The binding only exposes these views through
 * public final fields, and getRoot returns the same frame.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class LayoutChadLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chadLoadMore;

  @NonNull
  public final TextView loadMoreComplete;

  @NonNull
  public final TextView loadMoreEnd;

  @NonNull
  public final TextView loadMoreError;

  @NonNull
  public final LoadingView loadMoreLoading;

  private LayoutChadLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chadLoadMore, @NonNull TextView loadMoreComplete,
      @NonNull TextView loadMoreEnd, @NonNull TextView loadMoreError,
      @NonNull LoadingView loadMoreLoading) {
    this.rootView = rootView;
    this.chadLoadMore = chadLoadMore;
    this.loadMoreComplete = loadMoreComplete;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreError = loadMoreError;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChadLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChadLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chad_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChadLoadMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Comes before any id is set; this cast needs no lookup so it cannot reach the break, and a
      // root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout chadLoadMore = (FrameLayout) rootView;

      // Lookups run in the order complete, end, error, loading, and the first absent child stops
      // the search; for example, a missing load_more_error is reported even if load_more_loading
      // is also absent.
      id = R.id.load_more_complete;
      TextView loadMoreComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreComplete == null) {
        break missingId;
      }

      id = R.id.load_more_end;
      TextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_error;
      TextView loadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreError == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LoadingView loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      // rootView and chadLoadMore are passed as the same object.
      return new LayoutChadLoadMoreBinding((FrameLayout) rootView, chadLoadMore, loadMoreComplete,
          loadMoreEnd, loadMoreError, loadMoreLoading);
    }
    // Names the ID left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

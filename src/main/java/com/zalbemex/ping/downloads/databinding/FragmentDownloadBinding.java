/*
 * Binds a fragment layout whose root view is itself the state layout, and holds that root together
 * with the one list view found beneath it. inflate creates the view tree and hands it to bind,
 * which checks for the list view and then builds the instance.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final NGRecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root; stateView
   * and getRoot() therefore return the same view.
   */
  @NonNull
  public final AGStateLayout stateView;

  private FragmentDownloadBinding(@NonNull AGStateLayout rootView,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent by hand afterwards. This way, the
    // value handed to bind is the layout root even when attaching.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here, because ViewBindings.findChildViewById searches only beneath
      // rootView. The view that is the root is taken by casting rootView instead, so this step has
      // no missing-id case.
      AGStateLayout stateView = (AGStateLayout) rootView;

      return new FragmentDownloadBinding((AGStateLayout) rootView, recyclerView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

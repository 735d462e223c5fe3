/*
 * Binds the panel container layout, whose CoordinatorLayout root holds a mask view and a
 * PostDetailPanelView. inflate builds a detached root, optionally adds it to a parent, and passes
 * it to bind. bind requires both children and casts the root. Callers then reach the panel widget
 * and its mask through the returned fields.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.detail.widget.PostDetailPanelView;

public final class LayoutPostDetailPanelContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View panelMask;

  @NonNull
  public final PostDetailPanelView postDetailPanelView;

  private LayoutPostDetailPanelContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View panelMask, @NonNull PostDetailPanelView postDetailPanelView) {
    this.rootView = rootView;
    this.panelMask = panelMask;
    this.postDetailPanelView = postDetailPanelView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailPanelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params. Attaching, when
    // asked for, happens in the next step, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_post_detail_panel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailPanelContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.panel_mask;
      // Typed as plain View, so any view class with the panel_mask id satisfies this lookup.
      View panelMask = ViewBindings.findChildViewById(rootView, id);
      if (panelMask == null) {
        break missingId;
      }

      id = R.id.post_detail_panel_view;
      PostDetailPanelView postDetailPanelView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailPanelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a CoordinatorLayout,
      // so bind works only on a root of that type.
      return new LayoutPostDetailPanelContainerBinding((CoordinatorLayout) rootView, panelMask,
          postDetailPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_index_follow layout, whose root is an AGRefreshLayout, to fields for its
 * state layout, post list, empty-state views and publish view. inflate builds the tree and passes
 * the root to bind. bind finds six children by id in a fixed order and throws an exception naming
 * the first one not found. The root is held twice, as the private rootView returned by getRoot and
 * as the public layoutRefresh, so both give the same object.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentIndexFollowBinding implements ViewBinding {
  @NonNull
  private final AGRefreshLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final PostRecyclerview agListViewTemplateListView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llFollowEmpty;

  @NonNull
  public final PostPublishView postPublishView;

  private FragmentIndexFollowBinding(@NonNull AGRefreshLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull PostRecyclerview agListViewTemplateListView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull AGRefreshLayout layoutRefresh,
      @NonNull LinearLayout llFollowEmpty, @NonNull PostPublishView postPublishView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.layoutRefresh = layoutRefresh;
    this.llFollowEmpty = llFollowEmpty;
    this.postPublishView = postPublishView;
  }

  @Override
  @NonNull
  public AGRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only gives layout params; a true attachToParent then adds the root
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Six ids are checked: the two ag_list_view_template views, empty_image, empty_title,
    // ll_follow_empty and postPublishView; any null ends the block early.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      PostRecyclerview agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      AGRefreshLayout layoutRefresh = (AGRefreshLayout) rootView;

      // The root cast just above runs before this lookup, so a root of another type throws
      // ClassCastException even if the last two views are missing.
      id = R.id.ll_follow_empty;
      LinearLayout llFollowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llFollowEmpty == null) {
        break missingId;
      }

      id = R.id.postPublishView;
      PostPublishView postPublishView = ViewBindings.findChildViewById(rootView, id);
      if (postPublishView == null) {
        break missingId;
      }

      // rootView has already passed this same cast when layoutRefresh was set, so this cast cannot
      // fail at this point.
      return new FragmentIndexFollowBinding((AGRefreshLayout) rootView,
          agListViewTemplateLayoutState, agListViewTemplateListView, emptyImage, emptyTitle,
          layoutRefresh, llFollowEmpty, postPublishView);
    }
    // For example, if only ll_follow_empty is absent, the four lookups before it succeed, id is
    // left at R.id.ll_follow_empty, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

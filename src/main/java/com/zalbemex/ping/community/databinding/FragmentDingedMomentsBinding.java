/*
 * Provides typed access to a moments list screen under a LinearLayout root. The screen holds a
 * state layout, a moments recycler view, a close icon, a refresh layout, a toolbar spacer and a
 * text view. inflate builds the tree detached and optionally adds it to a parent. bind then
 * resolves the six children and fails with a NullPointerException naming the first one it cannot
 * find.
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
import com.zalbemex.ping.community.moments.widget.MomentsPostRecyclerview;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentDingedMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById searches the children of the root and their descendants but not
   * the root itself. The state layout and list view may therefore sit at any depth below it.
   */
  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final MomentsPostRecyclerview agListViewTemplateListView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvBar;

  private FragmentDingedMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull MomentsPostRecyclerview agListViewTemplateListView, @NonNull ImageView ivClose,
      @NonNull AGRefreshLayout layoutRefresh, @NonNull View toolBarSpace, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.ivClose = ivClose;
    this.layoutRefresh = layoutRefresh;
    this.toolBarSpace = toolBarSpace;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDingedMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDingedMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag, so the inflater returns the layout root. With
    // true it would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_dinged_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDingedMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: state layout, list view, close icon, refresh layout, spacer,
    // text. id tracks the current lookup so the error path can name it.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      // The recycler view is the module's own MomentsPostRecyclerview type, inferred from the
      // assignment target.
      MomentsPostRecyclerview agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the declared type of rootView and getRoot.
      return new FragmentDingedMomentsBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView, ivClose, layoutRefresh, toolBarSpace, tvBar);
    }
    // Example: if layout_refresh is absent, the first three lookups succeed, the fourth breaks
    // out, and id holds R.id.layout_refresh when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

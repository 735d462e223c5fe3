/*
 * Binds the fragment_post_draft_list layout to typed fields: inflate builds the tree, bind
 * resolves each required child in a fixed order, and the private constructor stores them. The root
 * LinearLayout is exposed twice, as rootView through getRoot and as container. The state layout is
 * a separate child found by id. The first id that cannot be found ends the lookup and is reported
 * in a NullPointerException.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentPostDraftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvBar;

  private FragmentPostDraftListBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull LinearLayout container,
      @NonNull RecyclerView draftList, @NonNull ImageView ivClose, @NonNull View toolBarSpace,
      @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.container = container;
    this.draftList = draftList;
    this.ivClose = ivClose;
    this.toolBarSpace = toolBarSpace;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_draft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDraftListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one tried most recently, so the error
      // names the first missing view. For example, if both draft_list and tv_bar were absent, only
      // draft_list would be reported.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. This cast fails with
      // ClassCastException if the layout's root is not a LinearLayout, and it runs after the state
      // layout has already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.draft_list;
      // The lookup is generic, so a view carrying draft_list that is not a RecyclerView fails on
      // this assignment with ClassCastException rather than with the missing-view message.
      RecyclerView draftList = ViewBindings.findChildViewById(rootView, id);
      if (draftList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new FragmentPostDraftListBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, container, draftList, ivClose, toolBarSpace, tvBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the resource instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

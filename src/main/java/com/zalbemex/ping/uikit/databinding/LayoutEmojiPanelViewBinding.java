/*
 * Binds the emoji panel layout: a FrameLayout root holding an AGStateLayout, a delete ImageView,
 * two RecyclerViews (rvAllEmoji, rvRecentEmoji) and two TextViews (tvAll, tvRecent). Callers
 * either inflate the layout through one of the inflate overloads, both of which end in bind, or
 * pass a root they built themselves straight to bind. bind resolves six children in sequence and
 * stops at the first one it cannot find, so no later child is looked up once an earlier one is
 * missing.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * A view binding for layout /layout_emoji_panel_view
 */
public final class LayoutEmojiPanelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvAllEmoji;

  @NonNull
  public final RecyclerView rvRecentEmoji;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRecent;

  private LayoutEmojiPanelViewBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvAllEmoji, @NonNull RecyclerView rvRecentEmoji, @NonNull TextView tvAll,
      @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.ivDelete = ivDelete;
    this.rvAllEmoji = rvAllEmoji;
    this.rvRecentEmoji = rvRecentEmoji;
    this.tvAll = tvAll;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, and any adding happens
    // separately below. This way the binding always wraps the inflated root, never the parent.
    View root = inflater.inflate(R.layout.layout_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: each failed lookup breaks out and skips the
    // constructor, and id still holds the resource id that was being searched.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_all_emoji;
      RecyclerView rvAllEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvAllEmoji == null) {
        break missingId;
      }

      id = R.id.rv_recent_emoji;
      RecyclerView rvRecentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentEmoji == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      return new LayoutEmojiPanelViewBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          ivDelete, rvAllEmoji, rvRecentEmoji, tvAll, tvRecent);
    }
    // For example, if tv_recent is missing, the previous five lookups succeeded and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

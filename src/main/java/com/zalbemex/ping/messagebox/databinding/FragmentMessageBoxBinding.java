/*
 * Holds typed references to the views of the fragment_message_box layout. inflate inflates the
 * layout without attaching it and calls bind. bind looks up every required child by id in a fixed
 * order and throws with the resource name of the first one missing. The fans, like_me and
 * system_message children are each wrapped in a MessageBoxEntryBinding, so callers reach their
 * inner views through those nested bindings.
 */
package com.zalbemex.ping.messagebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentMessageBoxBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding over the fans entry view. likeMe and systemMessage below follow the same
   * pattern.
   */
  @NonNull
  public final MessageBoxEntryBinding fans;

  @NonNull
  public final MessageBoxEntryBinding likeMe;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGRefreshLayout refreshLayout;

  @NonNull
  public final MessageBoxEntryBinding systemMessage;

  @NonNull
  public final View toolBarSpace;

  /**
   * bind must find this stub as it is, so bind has to run before the stub is inflated, because
   * inflating a ViewStub removes it from its parent.
   */
  @NonNull
  public final ViewStub viewStubMineUnLogin;

  private FragmentMessageBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appbar,
      @NonNull MessageBoxEntryBinding fans, @NonNull MessageBoxEntryBinding likeMe,
      @NonNull NGRecyclerView recyclerView, @NonNull AGRefreshLayout refreshLayout,
      @NonNull MessageBoxEntryBinding systemMessage, @NonNull View toolBarSpace,
      @NonNull ViewStub viewStubMineUnLogin) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.appbar = appbar;
    this.fans = fans;
    this.likeMe = likeMe;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.systemMessage = systemMessage;
    this.toolBarSpace = toolBarSpace;
    this.viewStubMineUnLogin = viewStubMineUnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the view can be
    // added by hand below. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_message_box, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      // findChildViewById searches rootView's descendants for the id. A null result jumps to the
      // error path with id still holding this view's id.
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fans;
      View fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }
      // The nested binding is built as soon as the entry view is found, before the remaining ids
      // are checked.
      MessageBoxEntryBinding binding_fans = MessageBoxEntryBinding.bind(fans);

      id = R.id.like_me;
      View likeMe = ViewBindings.findChildViewById(rootView, id);
      if (likeMe == null) {
        break missingId;
      }
      MessageBoxEntryBinding binding_likeMe = MessageBoxEntryBinding.bind(likeMe);

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AGRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.system_message;
      View systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }
      MessageBoxEntryBinding binding_systemMessage = MessageBoxEntryBinding.bind(systemMessage);

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.viewStubMineUnLogin;
      ViewStub viewStubMineUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMineUnLogin == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast needs the inflated root to
      // be a LinearLayout.
      return new FragmentMessageBoxBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, appbar, binding_fans, binding_likeMe, recyclerView,
          refreshLayout, binding_systemMessage, toolBarSpace, viewStubMineUnLogin);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

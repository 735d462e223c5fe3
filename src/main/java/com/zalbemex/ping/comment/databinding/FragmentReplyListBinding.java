/*
 * Holds typed references to the views of the fragment_reply_list layout, whose root is a
 * FrameLayout. inflate inflates the layout, optionally attaches it to a parent, and then calls
 * bind. bind looks up each child by id in a fixed order. It wraps the in_comment child in its own
 * LayoutReplyListItemBinding. The first absent child stops the lookups and is reported by id in a
 * NullPointerException. The root is cast to FrameLayout only when the binding is constructed.
 */
package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.noober.background.view.BLTextView;

public final class FragmentReplyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding rather than a view; its root is the child found under in_comment.
   */
  @NonNull
  public final LayoutReplyListItemBinding inComment;

  /**
   * A second AGStateLayout with its own id, separate from agListViewTemplateLayoutState.
   */
  @NonNull
  public final AGStateLayout innerLayoutState;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llReplyUser;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final BLTextView tvReplayUser;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPageBg;

  private FragmentReplyListBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appbar,
      @NonNull LayoutReplyListItemBinding inComment, @NonNull AGStateLayout innerLayoutState,
      @NonNull ImageView ivCancel, @NonNull AGRefreshLayout layoutRefresh,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout llReplyUser,
      @NonNull NGRecyclerView recyclerView, @NonNull SubToolBar toolbar,
      @NonNull BLTextView tvReplayUser, @NonNull TextView tvReplyCount, @NonNull TextView tvTitle,
      @NonNull View vPageBg) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.appbar = appbar;
    this.inComment = inComment;
    this.innerLayoutState = innerLayoutState;
    this.ivCancel = ivCancel;
    this.layoutRefresh = layoutRefresh;
    this.llPageContainer = llPageContainer;
    this.llReplyUser = llReplyUser;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvReplayUser = tvReplayUser;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
    this.vPageBg = vPageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added explicitly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each lookup sets id first, so a break carries the missing view's id to the error below; the
    // success path returns from inside the block.
    missingId: {
      // Here the state layout is a child looked up by id, not the root, unlike the comment
      // fragment binding.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.in_comment;
      // Looked up as a plain View because it is handed to the nested binding, not stored directly.
      View inComment = ViewBindings.findChildViewById(rootView, id);
      if (inComment == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. Anything thrown from it surfaces
      // before the later lookups run.
      LayoutReplyListItemBinding binding_inComment = LayoutReplyListItemBinding.bind(inComment);

      id = R.id.inner_layout_state;
      AGStateLayout innerLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutState == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_reply_user;
      LinearLayout llReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (llReplyUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id and field are spelled tvReplayUser; the layout must use that exact id.
      id = R.id.tvReplayUser;
      BLTextView tvReplayUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayUser == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_page_bg;
      View vPageBg = ViewBindings.findChildViewById(rootView, id);
      if (vPageBg == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a root of the wrong type
      // fails here with ClassCastException.
      return new FragmentReplyListBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          appbar, binding_inComment, innerLayoutState, ivCancel, layoutRefresh, llPageContainer,
          llReplyUser, recyclerView, toolbar, tvReplayUser, tvReplyCount, tvTitle, vPageBg);
    }
    // Example: if toolbar is absent, id is R.id.toolbar, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

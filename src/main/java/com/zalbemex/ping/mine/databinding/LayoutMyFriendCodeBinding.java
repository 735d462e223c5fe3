/*
 * Binds the friend-code panel layout and exposes its nine named views with their concrete types: a
 * custom expand layout, a frame, a FriendCodeFirstView, two images, two BLLinearLayouts and two
 * texts. The layout is inflated without attaching, attached only on request, and then passed to
 * bind, which resolves each child by id and throws on the first one that is absent. The root view
 * is exposed twice, as the private root and as llFriendCode, because that container is the root
 * itself and not a child.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.widget.code.ExpandLinearLayout;
import com.zalbemex.ping.mine.widget.code.FriendCodeFirstView;
import com.noober.background.view.BLLinearLayout;

public final class LayoutMyFriendCodeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final FrameLayout flCodeRoot;

  @NonNull
  public final FriendCodeFirstView friendCodeFirstView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final BLLinearLayout llExpand;

  @NonNull
  public final BLLinearLayout llFriendCode;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFriendCodeTitle;

  private LayoutMyFriendCodeBinding(@NonNull BLLinearLayout rootView,
      @NonNull ExpandLinearLayout expandLayout, @NonNull FrameLayout flCodeRoot,
      @NonNull FriendCodeFirstView friendCodeFirstView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivExpand, @NonNull BLLinearLayout llExpand,
      @NonNull BLLinearLayout llFriendCode, @NonNull TextView tvExpand,
      @NonNull TextView tvFriendCodeTitle) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.flCodeRoot = flCodeRoot;
    this.friendCodeFirstView = friendCodeFirstView;
    this.ivEdit = ivEdit;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.llFriendCode = llFriendCode;
    this.tvExpand = tvExpand;
    this.tvFriendCodeTitle = tvFriendCodeTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFriendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFriendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout params apply to the root, while
    // leaving attachment to the addView call. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_friend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFriendCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first miss. The id assigned just before each
    // lookup is the one the error message reports.
    missingId: {
      id = R.id.expand_layout;
      ExpandLinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.fl_code_root;
      FrameLayout flCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCodeRoot == null) {
        break missingId;
      }

      id = R.id.friend_code_first_view;
      FriendCodeFirstView friendCodeFirstView = ViewBindings.findChildViewById(rootView, id);
      if (friendCodeFirstView == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      BLLinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      // llFriendCode gets no lookup because it is the root, and findChildViewById searches only
      // the root's descendants, so the root's own id would never match. The cast throws
      // ClassCastException if the root is not a BLLinearLayout.
      BLLinearLayout llFriendCode = (BLLinearLayout) rootView;

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_friend_code_title;
      TextView tvFriendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCodeTitle == null) {
        break missingId;
      }

      // rootView is passed as both the root and llFriendCode, so getRoot and llFriendCode reach
      // the same view.
      return new LayoutMyFriendCodeBinding((BLLinearLayout) rootView, expandLayout, flCodeRoot,
          friendCodeFirstView, ivEdit, ivExpand, llExpand, llFriendCode, tvExpand, tvFriendCodeTitle);
    }
    // Reached only through a break. For example, if iv_edit is missing, the first three lookups
    // succeed and the message ends with id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

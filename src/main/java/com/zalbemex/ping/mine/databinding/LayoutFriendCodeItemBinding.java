/*
 * Binds the layout_friend_code_item layout, rooted at a BLConstraintLayout with an icon, an arrow,
 * a left-side LinearLayout and two text views. Callers get the root from getRoot and the children
 * as public final fields. Both inflate overloads inflate the root detached, optionally add it to a
 * parent, then call bind. bind performs five child lookups in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.zalbemex.ping.mine.databinding;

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
import com.noober.background.view.BLConstraintLayout;

public final class LayoutFriendCodeItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * llView is the root itself, assigned in bind by a cast, so llView and getRoot() always return
   * the same object.
   */
  @NonNull
  public final BLConstraintLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private LayoutFriendCodeItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull LinearLayout llLeft,
      @NonNull BLConstraintLayout llView, @NonNull TextView tvContent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llLeft = llLeft;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent when attachToParent is true. In that case
   * parent must not be null.
   */
  @NonNull
  public static LayoutFriendCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendCodeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookup order is iv_arrow, iv_icon, ll_left, tv_content, tv_copy. Example: if ll_left and
    // tv_copy are both absent, the search stops at ll_left and tv_copy is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // A cast replaces the lookup because the root element is the view assigned to llView, and
      // findChildViewById does not match the root. Because this cast sits between lookups, a wrong
      // root type throws ClassCastException before tv_content is searched.
      BLConstraintLayout llView = (BLConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new LayoutFriendCodeItemBinding((BLConstraintLayout) rootView, ivArrow, ivIcon, llLeft,
          llView, tvContent, tvCopy);
    }
    // id still holds the failing lookup's id here, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

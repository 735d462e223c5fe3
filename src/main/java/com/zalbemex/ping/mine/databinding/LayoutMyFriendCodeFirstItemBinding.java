/*
 * Binds a friend-code list entry whose root is a BLFrameLayout, giving typed access to its arrow
 * and icon images, its code and copy texts, and a plain background view. inflate creates the root
 * without attaching it and attaches it only if asked. bind then checks every child before building
 * the binding and throws on the first missing id. llView and the root refer to the same view.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLFrameLayout;

public final class LayoutMyFriendCodeFirstItemBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLFrameLayout llView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View viewBg;

  private LayoutMyFriendCodeFirstItemBinding(@NonNull BLFrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull BLFrameLayout llView,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFriendCodeFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFriendCodeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_friend_code_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFriendCodeFirstItemBinding bind(@NonNull View rootView) {
    int id;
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

      // llView is the root itself, taken by cast instead of by lookup because findChildViewById
      // only searches descendants. A root of any other type throws ClassCastException here.
      BLFrameLayout llView = (BLFrameLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The field is typed as plain View, so any view class with this id passes the check.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutMyFriendCodeFirstItemBinding((BLFrameLayout) rootView, ivArrow, ivIcon,
          llView, tvCode, tvCopy, viewBg);
    }
    // id still holds the lookup that failed, for example view_bg when the four earlier lookups
    // succeeded, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

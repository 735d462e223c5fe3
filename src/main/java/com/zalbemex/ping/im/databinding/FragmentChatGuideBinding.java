/*
 * Binds the fragment_chat_guide layout: a FrameLayout root with two ImageViews, a middle view and
 * a TextView, reached through public final fields. The inflate overloads create the tree and call
 * bind, which resolves iv_bottom, iv_middle, iv_pic and tv_next in that order. It builds the
 * holder only when all four are present.
 */
package com.zalbemex.ping.im.databinding;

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

public final class FragmentChatGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final View ivMiddle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNext;

  private FragmentChatGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottom,
      @NonNull View ivMiddle, @NonNull ImageView ivPic, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivMiddle = ivMiddle;
    this.ivPic = ivPic;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater returns the new root and
    // not parent. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      // ivMiddle is typed as plain View, so this lookup accepts any view class under iv_middle.
      // The ImageView and TextView lookups around it throw ClassCastException on a mismatch.
      id = R.id.iv_middle;
      View ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new FragmentChatGuideBinding((FrameLayout) rootView, ivBottom, ivMiddle, ivPic,
          tvNext);
    }
    // Reached only by a break. With iv_bottom and iv_middle present but iv_pic absent, id is
    // R.id.iv_pic and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

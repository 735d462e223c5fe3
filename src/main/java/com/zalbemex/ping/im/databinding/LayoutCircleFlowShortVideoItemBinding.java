/*
 * Binds the short video item layout to fourteen typed child views and its LinearLayout root.
 * inflate produces the view tree and routes its root through bind, which resolves each child by id
 * in a fixed order and throws on the first one absent, so every constructed instance has all
 * fields set. Unlike the long graphic item, the root is not repeated as a separate public field,
 * and the image views are NorrirelImageView. Instances come only from bind, because the
 * constructor is private.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.textview.DrawableCenterTextView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutCircleFlowShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnAnswer;

  @NonNull
  public final DrawableCenterTextView btnLike;

  @NonNull
  public final FrameLayout flCover;

  /**
   * A CardView here, while the long graphic item declares flImage as a FrameLayout; code shared
   * between the two holders cannot assume one type for it.
   */
  @NonNull
  public final CardView flImage;

  /**
   * Image views here are NorrirelImageView, while the long graphic item uses PhenixImageView under
   * the same field names.
   */
  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final NorrirelImageView ivCoverImage;

  @NonNull
  public final NGLineBreakLayout lbCertification;

  @NonNull
  public final LinearLayout llAuthr;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Holds a NorrirelImageView, so it takes image calls rather than text ones.
   */
  @NonNull
  public final NorrirelImageView tvTopTips;

  /**
   * Private so that only bind, after checking every child, can build an instance.
   */
  private LayoutCircleFlowShortVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnAnswer, @NonNull DrawableCenterTextView btnLike,
      @NonNull FrameLayout flCover, @NonNull CardView flImage, @NonNull NorrirelImageView ivAvatar,
      @NonNull NorrirelImageView ivCoverImage, @NonNull NGLineBreakLayout lbCertification,
      @NonNull LinearLayout llAuthr, @NonNull LinearLayout llNickname, @NonNull TextView tvContent,
      @NonNull TextView tvGroupName, @NonNull TextView tvNickName, @NonNull TextView tvReleaseTime,
      @NonNull NorrirelImageView tvTopTips) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnLike = btnLike;
    this.flCover = flCover;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivCoverImage = ivCoverImage;
    this.lbCertification = lbCertification;
    this.llAuthr = llAuthr;
    this.llNickname = llNickname;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
    this.tvNickName = tvNickName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFlowShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind requires, while still giving it the parent's layout params.
    View root = inflater.inflate(R.layout.layout_circle_flow_short_video_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowShortVideoItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, once a break leaves the block, it identifies the
    // view that was not found.
    int id;
    missingId: {
      // Order matters only for the message: if fl_cover and tv_content are both missing, fl_cover
      // is reported because its check runs first.
      id = R.id.btn_answer;
      DrawableCenterTextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_like;
      DrawableCenterTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_image;
      CardView flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      NorrirelImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.lb_certification;
      NGLineBreakLayout lbCertification = ViewBindings.findChildViewById(rootView, id);
      if (lbCertification == null) {
        break missingId;
      }

      id = R.id.ll_authr;
      LinearLayout llAuthr = ViewBindings.findChildViewById(rootView, id);
      if (llAuthr == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      NorrirelImageView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException even when every child was found.
      return new LayoutCircleFlowShortVideoItemBinding((LinearLayout) rootView, btnAnswer, btnLike,
          flCover, flImage, ivAvatar, ivCoverImage, lbCertification, llAuthr, llNickname, tvContent,
          tvGroupName, tvNickName, tvReleaseTime, tvTopTips);
    }
    // Only reached by a break; getResourceName maps the numeric id to its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_circle_flow_video_item layout: a LinearLayout
 * root with fourteen required descendants. Each inflate overload builds the view tree and passes
 * it to bind. bind looks up each descendant by id in a fixed order, then either returns a binding
 * that keeps every view or throws on the first id it cannot find. Callers then read the public
 * final fields instead of searching by id again, and since the fields never change, one binding
 * stays tied to one inflated tree.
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

public final class LayoutCircleFlowVideoItemBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the given root to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnAnswer;

  @NonNull
  public final DrawableCenterTextView btnLike;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final CardView flImage;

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
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite the tv prefix this holds a NorrirelImageView, the type bind asks for under
   * tv_top_tips.
   */
  @NonNull
  public final NorrirelImageView tvTopTips;

  /**
   * Private so that instances come only from bind, which passes a view here only after it was
   * found.
   */
  private LayoutCircleFlowVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnAnswer, @NonNull DrawableCenterTextView btnLike,
      @NonNull FrameLayout flCover, @NonNull CardView flImage, @NonNull NorrirelImageView ivAvatar,
      @NonNull NorrirelImageView ivCoverImage, @NonNull NGLineBreakLayout lbCertification,
      @NonNull LinearLayout llAuthr, @NonNull LinearLayout llNickname,
      @NonNull TextView tvGroupName, @NonNull TextView tvNickName, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvTitle, @NonNull NorrirelImageView tvTopTips) {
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
    this.tvGroupName = tvGroupName;
    this.tvNickName = tvNickName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
    this.tvTopTips = tvTopTips;
  }

  /**
   * Returns the same view bind received; when inflated without attaching, the caller must add this
   * to a parent or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static LayoutCircleFlowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutCircleFlowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // searches the right tree; a non-null parent still supplies layout params before the optional
    // manual attach.
    View root = inflater.inflate(R.layout.layout_circle_flow_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowVideoItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Because id is set before each search, a break leaves it naming the missing view; for
    // example, if btn_answer is found but btn_like is absent, id holds the btn_like id when
    // control reaches the throw, and later ids are never searched.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      NorrirelImageView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new LayoutCircleFlowVideoItemBinding((LinearLayout) rootView, btnAnswer, btnLike,
          flCover, flImage, ivAvatar, ivCoverImage, lbCertification, llAuthr, llNickname,
          tvGroupName, tvNickName, tvReleaseTime, tvTitle, tvTopTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

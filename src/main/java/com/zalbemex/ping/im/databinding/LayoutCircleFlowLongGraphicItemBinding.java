/*
 * Binds the long graphic item layout to fourteen typed child views plus its LinearLayout root,
 * which appears both as rootView and as llIntelligenceItem. inflate builds the view tree and hands
 * its root to bind, which looks up each required child in a fixed order and stops at the first one
 * missing, naming it in the exception. Because bind throws rather than returning a partial result,
 * code holding an instance can read any public field without null checks. The constructor is
 * private, so bind is the only place instances come from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.textview.DrawableCenterTextView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutCircleFlowLongGraphicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnAnswer;

  @NonNull
  public final DrawableCenterTextView btnLike;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final PhenixImageView ivAvatar;

  @NonNull
  public final PhenixImageView ivImage;

  @NonNull
  public final NGLineBreakLayout lbCertification;

  @NonNull
  public final LinearLayout llAuthr;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llIntelligenceItem;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvInfoTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a PhenixImageView, so image calls apply to it, not TextView ones.
   */
  @NonNull
  public final PhenixImageView tvTopTips;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private LayoutCircleFlowLongGraphicItemBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnAnswer, @NonNull DrawableCenterTextView btnLike,
      @NonNull FrameLayout flImage, @NonNull PhenixImageView ivAvatar,
      @NonNull PhenixImageView ivImage, @NonNull NGLineBreakLayout lbCertification,
      @NonNull LinearLayout llAuthr, @NonNull LinearLayout llIntelligenceItem,
      @NonNull LinearLayout llNickname, @NonNull TextView tvGroupName, @NonNull TextView tvInfoTag,
      @NonNull TextView tvNickName, @NonNull TextView tvReleaseTime, @NonNull TextView tvTitle,
      @NonNull PhenixImageView tvTopTips) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnLike = btnLike;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.lbCertification = lbCertification;
    this.llAuthr = llAuthr;
    this.llIntelligenceItem = llIntelligenceItem;
    this.llNickname = llNickname;
    this.tvGroupName = tvGroupName;
    this.tvInfoTag = tvInfoTag;
    this.tvNickName = tvNickName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFlowLongGraphicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowLongGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from the parent but
    // returns the root itself; with true, LayoutInflater would return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_circle_flow_long_graphic_item, parent, false);
    // Callers passing true must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowLongGraphicItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still names the view that failed
    // and the code after the block can build the message from it.
    int id;
    missingId: {
      // Checks run in declaration order and the first null breaks out at once; if both btn_like
      // and tv_title are missing, only btn_like is reported.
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

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhenixImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, so the root is taken by casting; a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llIntelligenceItem = (LinearLayout) rootView;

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

      id = R.id.tv_info_tag;
      TextView tvInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTag == null) {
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
      PhenixImageView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llIntelligenceItem refer to the same
      // view object.
      return new LayoutCircleFlowLongGraphicItemBinding((LinearLayout) rootView, btnAnswer, btnLike,
          flImage, ivAvatar, ivImage, lbCertification, llAuthr, llIntelligenceItem, llNickname,
          tvGroupName, tvInfoTag, tvNickName, tvReleaseTime, tvTitle, tvTopTips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the circle flow item layout, a LinearLayout root, to twenty typed references: answer and
 * like action texts, avatar and nickname views, a certification line-break layout, content, group
 * name and release time texts, a single image frame with its tag, and a row of three images with
 * its own tag. Both inflate methods feed bind, which resolves nineteen children by id in a fixed
 * order and stops at the first one that is absent. One reference, llIntelligenceItem, is the root
 * itself rather than a child, so it is taken from the argument without any lookup. A returned
 * instance therefore has every field set.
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
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutCircleFlowItemBinding implements ViewBinding {
  /**
   * The same object as llIntelligenceItem; both hold the root LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnAnswer;

  @NonNull
  public final DrawableCenterTextView btnLike;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final NorrirelImageView ivImage;

  @NonNull
  public final NorrirelImageView ivOne;

  @NonNull
  public final NorrirelImageView ivThree;

  @NonNull
  public final NorrirelImageView ivTwo;

  @NonNull
  public final NGLineBreakLayout lbCertification;

  @NonNull
  public final LinearLayout llAuthr;

  @NonNull
  public final LinearLayout llImageList;

  /**
   * Refers to the root view, not a child, so changes made through it affect the whole item.
   */
  @NonNull
  public final LinearLayout llIntelligenceItem;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvImageListTag;

  @NonNull
  public final TextView tvImageTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final NorrirelImageView tvTopTips;

  /**
   * Private so the only way to get an instance is bind, which checks every child before calling
   * it; the arguments follow the field order.
   */
  private LayoutCircleFlowItemBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnAnswer, @NonNull DrawableCenterTextView btnLike,
      @NonNull FrameLayout flImage, @NonNull NorrirelImageView ivAvatar,
      @NonNull NorrirelImageView ivImage, @NonNull NorrirelImageView ivOne,
      @NonNull NorrirelImageView ivThree, @NonNull NorrirelImageView ivTwo,
      @NonNull NGLineBreakLayout lbCertification, @NonNull LinearLayout llAuthr,
      @NonNull LinearLayout llImageList, @NonNull LinearLayout llIntelligenceItem,
      @NonNull LinearLayout llNickname, @NonNull TextView tvContent,
      @NonNull TextView tvGroupName, @NonNull TextView tvImageListTag,
      @NonNull TextView tvImageTag, @NonNull TextView tvNickName,
      @NonNull TextView tvReleaseTime, @NonNull NorrirelImageView tvTopTips) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnLike = btnLike;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.lbCertification = lbCertification;
    this.llAuthr = llAuthr;
    this.llImageList = llImageList;
    this.llIntelligenceItem = llIntelligenceItem;
    this.llNickname = llNickname;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
    this.tvImageListTag = tvImageListTag;
    this.tvImageTag = tvImageTag;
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
  public static LayoutCircleFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place getRoot() in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's root, which bind casts. Parent only
    // shapes the root's layout params unless addView below attaches it, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_circle_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it names the missing child.
    int id;
    missingId: {
      // Lookups run in this fixed order, starting here at btn_answer, so when several children are
      // absent only the first in this order is reported.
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
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NorrirelImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_one;
      NorrirelImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      NorrirelImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      NorrirelImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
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

      id = R.id.ll_image_list;
      LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
      if (llImageList == null) {
        break missingId;
      }

      // The root is this view, so no lookup or null check is needed, and id keeps the value it had
      // for ll_image_list. A root that is not a LinearLayout throws ClassCastException here,
      // before any later child is checked.
      LinearLayout llIntelligenceItem = (LinearLayout) rootView;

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

      id = R.id.tv_image_list_tag;
      TextView tvImageListTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageListTag == null) {
        break missingId;
      }

      id = R.id.tv_image_tag;
      TextView tvImageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTag == null) {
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

      // Reached only after all nineteen lookups succeed; the root is passed twice, once as
      // rootView and once as llIntelligenceItem.
      return new LayoutCircleFlowItemBinding((LinearLayout) rootView, btnAnswer, btnLike, flImage,
          ivAvatar, ivImage, ivOne, ivThree, ivTwo, lbCertification, llAuthr, llImageList,
          llIntelligenceItem, llNickname, tvContent, tvGroupName, tvImageListTag, tvImageTag,
          tvNickName, tvReleaseTime, tvTopTips);
    }
    // getResourceName turns the failing id into its resource name, so a missing tv_release_time
    // yields a message ending in that entry's full name. It throws Resources.NotFoundException if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the phone-number reward dialog layout, whose root is a
 * FrameLayout. The inflate overloads build R.layout.dialog_share_edit_phone_reward and pass its
 * root to bind. bind finds each required child by id and builds the binding only when all eight
 * exist; otherwise it throws. Callers then read the public fields instead of looking views up
 * themselves.
 */
package com.zalbemex.ping.prize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

public final class DialogShareEditPhoneRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final NorrirelImageView ivRewardImg;

  @NonNull
  public final TextView sendRewardTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContinueTip;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongNumTip;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogShareEditPhoneRewardBinding(@NonNull FrameLayout rootView, @NonNull EditText etPhone,
      @NonNull NorrirelImageView ivRewardImg, @NonNull TextView sendRewardTip,
      @NonNull TextView tvConfirm, @NonNull TextView tvContinueTip, @NonNull TextView tvReward,
      @NonNull TextView tvTitle, @NonNull TextView tvWrongNumTip) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivRewardImg = ivRewardImg;
    this.sendRewardTip = sendRewardTip;
    this.tvConfirm = tvConfirm;
    this.tvContinueTip = tvContinueTip;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvWrongNumTip = tvWrongNumTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareEditPhoneRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareEditPhoneRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only; attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_share_edit_phone_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareEditPhoneRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_reward_img;
      NorrirelImageView ivRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImg == null) {
        break missingId;
      }

      id = R.id.send_reward_tip;
      TextView sendRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (sendRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue_tip;
      TextView tvContinueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTip == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num_tip;
      TextView tvWrongNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogShareEditPhoneRewardBinding((FrameLayout) rootView, etPhone, ivRewardImg,
          sendRewardTip, tvConfirm, tvContinueTip, tvReward, tvTitle, tvWrongNumTip);
    }
    // Reached only by a break. The full resource name of the failing id, in package:type/entry
    // form, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

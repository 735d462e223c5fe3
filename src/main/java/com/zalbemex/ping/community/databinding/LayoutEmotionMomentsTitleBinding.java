/*
 * Wraps the moments title layout by inflating it, finding fourteen child views by id once, and
 * keeping them in final fields so callers can use the views without looking them up again. Both
 * inflate overloads end in bind, and bind is the only place that finds views or calls the private
 * constructor, so every instance holds non-null references from one view tree. bind stops at the
 * first id it cannot find and throws, so a layout that lacks one of these ids fails here instead
 * of leaving a field null.
 */
package com.zalbemex.ping.community.databinding;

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
import com.zalbemex.ping.community.moments.widget.MomentsAvatarView;
import com.zalbemex.ping.community.moments.widget.vote.VoteLayout;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutEmotionMomentsTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MomentsAvatarView avatarView;

  @NonNull
  public final LinearLayout dingLayout;

  @NonNull
  public final LinearLayout fakeAddInfoLayout;

  @NonNull
  public final TextView fakeAddName;

  @NonNull
  public final ImageView ivMomentsMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RTLottieAnimationView lottieDing;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final VoteLayout voteLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutEmotionMomentsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MomentsAvatarView avatarView, @NonNull LinearLayout dingLayout,
      @NonNull LinearLayout fakeAddInfoLayout, @NonNull TextView fakeAddName,
      @NonNull ImageView ivMomentsMore, @NonNull ImageView ivShare,
      @NonNull RTLottieAnimationView lottieDing, @NonNull LinearLayout shareLayout,
      @NonNull TextView tvDing, @NonNull TextView tvSelected, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTopic, @NonNull VoteLayout voteLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dingLayout = dingLayout;
    this.fakeAddInfoLayout = fakeAddInfoLayout;
    this.fakeAddName = fakeAddName;
    this.ivMomentsMore = ivMomentsMore;
    this.ivShare = ivShare;
    this.lottieDing = lottieDing;
    this.shareLayout = shareLayout;
    this.tvDing = tvDing;
    this.tvSelected = tvSelected;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.voteLayout = voteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must add it.
   */
  @NonNull
  public static LayoutEmotionMomentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutEmotionMomentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so the root is added at
    // most once below. It also makes inflate return the new root instead of the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.layout_emotion_moments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionMomentsTitleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for the message below.
    int id;
    // Each step sets id before searching, and the first null result leaves the block, so later ids
    // go unchecked and only the first missing one is reported. For example, if tv_ding is absent,
    // the lookups up to share_layout succeed, and the break leaves id equal to R.id.tv_ding.
    missingId: {
      id = R.id.avatar_view;
      // findChildViewById searches beneath the root and returns null when no view with this id
      // exists there.
      MomentsAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ding_layout;
      LinearLayout dingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dingLayout == null) {
        break missingId;
      }

      id = R.id.fake_add_info_layout;
      LinearLayout fakeAddInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeAddInfoLayout == null) {
        break missingId;
      }

      id = R.id.fake_add_name;
      TextView fakeAddName = ViewBindings.findChildViewById(rootView, id);
      if (fakeAddName == null) {
        break missingId;
      }

      id = R.id.iv_moments_more;
      ImageView ivMomentsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentsMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lottie_ding;
      RTLottieAnimationView lottieDing = ViewBindings.findChildViewById(rootView, id);
      if (lottieDing == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      VoteLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutEmotionMomentsTitleBinding((LinearLayout) rootView, avatarView, dingLayout,
          fakeAddInfoLayout, fakeAddName, ivMomentsMore, ivShare, lottieDing, shareLayout, tvDing,
          tvSelected, tvShare, tvTime, tvTopic, voteLayout);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

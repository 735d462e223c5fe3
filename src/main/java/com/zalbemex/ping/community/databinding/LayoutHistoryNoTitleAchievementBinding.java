/*
 * Holds typed references to the twenty children of the layout_history_no_title_achievement layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every child id below the root and calls the private constructor only once all twenty are
 * found, so no public field of a returned binding is null. A missing child stops binding with a
 * NullPointerException naming that child's resource id.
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
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Every view field is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from; inflating again produces a separate tree and a separate
 * binding.
 */
public final class LayoutHistoryNoTitleAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flCover;

  @NonNull
  public final ImageView ivAchievement;

  /**
   * The layout's iv_cover element must be of this field's image view class or a subclass; a plain
   * ImageView there would fail in bind with ClassCastException.
   */
  @NonNull
  public final PhenixImageView ivCover;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llAchievementName;

  @NonNull
  public final LinearLayout llMomentsName;

  @NonNull
  public final BLLinearLayout llPost;

  @NonNull
  public final LinearLayout llTimeAchievement;

  @NonNull
  public final LinearLayout llTimeMomentsName;

  @NonNull
  public final TextView tvAchievementDesc;

  /**
   * Bound from id tv_achievement_desc_2; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvAchievementDesc2;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvAchievementTime;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMomentsName;

  @NonNull
  public final BLTextView tvPlatform;

  @NonNull
  public final TextView tvTimeMomentsName;

  @NonNull
  public final LinearLayout viewTopLine;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored unchecked
   * because bind has already found each one.
   */
  private LayoutHistoryNoTitleAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flCover, @NonNull ImageView ivAchievement,
      @NonNull PhenixImageView ivCover, @NonNull ImageView ivEnter, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llAchievementName,
      @NonNull LinearLayout llMomentsName, @NonNull BLLinearLayout llPost,
      @NonNull LinearLayout llTimeAchievement, @NonNull LinearLayout llTimeMomentsName,
      @NonNull TextView tvAchievementDesc, @NonNull TextView tvAchievementDesc2,
      @NonNull TextView tvAchievementName, @NonNull TextView tvAchievementTime,
      @NonNull TextView tvEnter, @NonNull TextView tvMomentsName, @NonNull BLTextView tvPlatform,
      @NonNull TextView tvTimeMomentsName, @NonNull LinearLayout viewTopLine) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivAchievement = ivAchievement;
    this.ivCover = ivCover;
    this.ivEnter = ivEnter;
    this.ivPlay = ivPlay;
    this.llAchievement = llAchievement;
    this.llAchievementName = llAchievementName;
    this.llMomentsName = llMomentsName;
    this.llPost = llPost;
    this.llTimeAchievement = llTimeAchievement;
    this.llTimeMomentsName = llTimeMomentsName;
    this.tvAchievementDesc = tvAchievementDesc;
    this.tvAchievementDesc2 = tvAchievementDesc2;
    this.tvAchievementName = tvAchievementName;
    this.tvAchievementTime = tvAchievementTime;
    this.tvEnter = tvEnter;
    this.tvMomentsName = tvMomentsName;
    this.tvPlatform = tvPlatform;
    this.tvTimeMomentsName = tvTimeMomentsName;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from,
   * and the returned root is left unattached.
   */
  @NonNull
  public static LayoutHistoryNoTitleAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutHistoryNoTitleAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, if given, only supplies LayoutParams for the
    // root, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.layout_history_no_title_achievement, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with all twenty ids among its descendants; a root of another class
   * that holds them all still fails the final cast with ClassCastException.
   */
  @NonNull
  public static LayoutHistoryNoTitleAchievementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // was not found; without a break the block ends in return, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.fl_cover;
      // findChildViewById searches the views below rootView and its result takes the declared
      // type, so a view with this id but of an unrelated class throws ClassCastException here
      // instead of yielding null.
      BLFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      PhenixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      // Order decides the report: if iv_play and tv_enter are both missing, this step breaks first
      // and the message names only iv_play.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      LinearLayout llAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llAchievement == null) {
        break missingId;
      }

      id = R.id.ll_achievement_name;
      LinearLayout llAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (llAchievementName == null) {
        break missingId;
      }

      id = R.id.ll_moments_name;
      LinearLayout llMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsName == null) {
        break missingId;
      }

      id = R.id.ll_post;
      BLLinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_time_achievement;
      LinearLayout llTimeAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAchievement == null) {
        break missingId;
      }

      id = R.id.ll_time_moments_name;
      LinearLayout llTimeMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMomentsName == null) {
        break missingId;
      }

      id = R.id.tv_achievement_desc;
      TextView tvAchievementDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementDesc == null) {
        break missingId;
      }

      id = R.id.tv_achievement_desc_2;
      TextView tvAchievementDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_achievement_name;
      TextView tvAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementName == null) {
        break missingId;
      }

      id = R.id.tv_achievement_time;
      TextView tvAchievementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTime == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_moments_name;
      TextView tvMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      BLTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_time_moments_name;
      TextView tvTimeMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMomentsName == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      LinearLayout viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have returned a view.
      return new LayoutHistoryNoTitleAchievementBinding((LinearLayout) rootView, flCover,
          ivAchievement, ivCover, ivEnter, ivPlay, llAchievement, llAchievementName,
          llMomentsName, llPost, llTimeAchievement, llTimeMomentsName, tvAchievementDesc,
          tvAchievementDesc2, tvAchievementName, tvAchievementTime, tvEnter, tvMomentsName,
          tvPlatform, tvTimeMomentsName, viewTopLine);
    }
    // getResourceName gives the id's full package:type/entry name, with tv_platform as the entry
    // when that view is the one absent, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_history_achievement layout, whose root is a LinearLayout, to twenty-two final
 * public fields covering image, text and container views. Callers reach bind either through the
 * two inflate methods or directly with an inflated root. bind looks up each child by id in a fixed
 * order and returns an instance only if all are found, throwing at the first missing id. The
 * instance never changes its references after construction, so a caller can cache it for as long
 * as it keeps the root view.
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

public final class LayoutHistoryAchievementBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is narrowed to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flCover;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final PhenixImageView ivCover;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivType;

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
  public final TextView tvRecordMoments;

  @NonNull
  public final TextView tvTimeMomentsName;

  /**
   * viewTopLine is held as a LinearLayout, so the view with id view_top_line must be a
   * LinearLayout, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout viewTopLine;

  /**
   * This constructor is private, so instances come only from bind, which passes every argument
   * non-null after its checks. The argument order here must match the order of bind's call, since
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutHistoryAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flCover, @NonNull ImageView ivAchievement,
      @NonNull PhenixImageView ivCover, @NonNull ImageView ivEnter, @NonNull ImageView ivPlay,
      @NonNull ImageView ivType, @NonNull LinearLayout llAchievement,
      @NonNull LinearLayout llAchievementName, @NonNull LinearLayout llMomentsName,
      @NonNull BLLinearLayout llPost, @NonNull LinearLayout llTimeAchievement,
      @NonNull LinearLayout llTimeMomentsName, @NonNull TextView tvAchievementDesc,
      @NonNull TextView tvAchievementDesc2, @NonNull TextView tvAchievementName,
      @NonNull TextView tvAchievementTime, @NonNull TextView tvEnter,
      @NonNull TextView tvMomentsName, @NonNull BLTextView tvPlatform,
      @NonNull TextView tvRecordMoments, @NonNull TextView tvTimeMomentsName,
      @NonNull LinearLayout viewTopLine) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivAchievement = ivAchievement;
    this.ivCover = ivCover;
    this.ivEnter = ivEnter;
    this.ivPlay = ivPlay;
    this.ivType = ivType;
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
    this.tvRecordMoments = tvRecordMoments;
    this.tvTimeMomentsName = tvTimeMomentsName;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are dropped, and the root stays detached
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always gets the inflated LinearLayout back, and
    // attaching happens below with addView. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_history_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryAchievementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The labeled block lets any of the twenty-two checks jump straight to the error path with id
    // still set to the failing lookup. The block can only be left by a break, because its last
    // statement returns.
    missingId: {
      id = R.id.fl_cover;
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
      // The declared local type casts the found view, so a view with id iv_cover that is not a
      // PhenixImageView throws a ClassCastException here rather than being reported as missing.
      PhenixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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
      // llPost must be a BLLinearLayout, while the other ll_ containers only need to be
      // LinearLayout. Swapping one for another in the layout fails the typed lookup.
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

      // tv_achievement_desc and tv_achievement_desc_2 are separate ids mapped to separate fields.
      // The layout must contain both, or bind throws at this point.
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
      // tvPlatform is typed as BLTextView, unlike the other text fields, so the view with id
      // tv_platform must be of that class or the lookup fails with a ClassCastException.
      BLTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_record_moments;
      TextView tvRecordMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMoments == null) {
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

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // passes every lookup yet fails here with a ClassCastException.
      return new LayoutHistoryAchievementBinding((LinearLayout) rootView, flCover, ivAchievement,
          ivCover, ivEnter, ivPlay, ivType, llAchievement, llAchievementName, llMomentsName, llPost,
          llTimeAchievement, llTimeMomentsName, tvAchievementDesc, tvAchievementDesc2,
          tvAchievementName, tvAchievementTime, tvEnter, tvMomentsName, tvPlatform, tvRecordMoments,
          tvTimeMomentsName, viewTopLine);
    }
    // Only the first missing view is reported. With both tv_enter and tv_platform absent, id holds
    // tv_enter's id at the break, so the message names tv_enter's full resource name and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

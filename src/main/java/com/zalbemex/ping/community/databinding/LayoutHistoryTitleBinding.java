/*
 * Wraps the layout_history_title layout, a LinearLayout root with eleven required children: one
 * plain View at space_view and ten TextViews. inflate builds the view tree and passes it to bind,
 * and bind can also take a root inflated elsewhere. bind finds every child before constructing the
 * binding, so a returned instance has no null field; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so space_view may be any view class; each other child must be a TextView
   * or subclass.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvAchievementA;

  @NonNull
  public final TextView tvAchievementNum;

  @NonNull
  public final TextView tvAchievementTips;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvGameTimeTips;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMomentsA;

  @NonNull
  public final TextView tvMomentsNum;

  @NonNull
  public final TextView tvMomentsTips;

  /**
   * Private; bind supplies every argument after confirming it is non-null.
   */
  private LayoutHistoryTitleBinding(@NonNull LinearLayout rootView, @NonNull View spaceView,
      @NonNull TextView tvAchievementA, @NonNull TextView tvAchievementNum,
      @NonNull TextView tvAchievementTips, @NonNull TextView tvCalendar,
      @NonNull TextView tvGameTime, @NonNull TextView tvGameTimeTips, @NonNull TextView tvHour,
      @NonNull TextView tvMomentsA, @NonNull TextView tvMomentsNum,
      @NonNull TextView tvMomentsTips) {
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.tvAchievementA = tvAchievementA;
    this.tvAchievementNum = tvAchievementNum;
    this.tvAchievementTips = tvAchievementTips;
    this.tvCalendar = tvCalendar;
    this.tvGameTime = tvGameTime;
    this.tvGameTimeTips = tvGameTimeTips;
    this.tvHour = tvHour;
    this.tvMomentsA = tvMomentsA;
    this.tvMomentsNum = tvMomentsNum;
    this.tvMomentsTips = tvMomentsTips;
  }

  /**
   * Gives back the same LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned unattached and without LayoutParams from a
   * parent.
   */
  @NonNull
  public static LayoutHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends LayoutParams, and attaching is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.layout_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all eleven ids are found below a LinearLayout root.
   */
  @NonNull
  public static LayoutHistoryTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // id is kept outside the labeled block so the code after it can report which lookup failed.
    missingId: {
      id = R.id.space_view;
      // Because this lookup is typed View, it can only fail by the id being absent, never by the
      // class of what it finds.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_achievement_a;
      TextView tvAchievementA = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementA == null) {
        break missingId;
      }

      id = R.id.tv_achievement_num;
      TextView tvAchievementNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementNum == null) {
        break missingId;
      }

      id = R.id.tv_achievement_tips;
      TextView tvAchievementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTips == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_game_time_tips;
      TextView tvGameTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_moments_a;
      TextView tvMomentsA = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsA == null) {
        break missingId;
      }

      id = R.id.tv_moments_num;
      TextView tvMomentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsNum == null) {
        break missingId;
      }

      // If only tv_moments_tips is missing, every earlier step passes and the message names
      // tv_moments_tips.
      id = R.id.tv_moments_tips;
      TextView tvMomentsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new LayoutHistoryTitleBinding((LinearLayout) rootView, spaceView, tvAchievementA,
          tvAchievementNum, tvAchievementTips, tvCalendar, tvGameTime, tvGameTimeTips, tvHour,
          tvMomentsA, tvMomentsNum, tvMomentsTips);
    }
    // getResourceName turns the failed id into its package:type/entry name and throws
    // Resources.NotFoundException if that id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

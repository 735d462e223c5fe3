package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentGroupUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.back, the first ID bind checks, so a tree without it fails before any other lookup
   * runs.
   */
  @NonNull
  public final NorrirelImageView back;

  @NonNull
  public final TextView biuId;

  @NonNull
  public final TextView currentReputationValue;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flMyReputation;

  @NonNull
  public final ImageView flMyReputationBg;

  @NonNull
  public final TextView flMyReputationValue;

  @NonNull
  public final FrameLayout flUpgradeRules;

  @NonNull
  public final ImageView gradeNameplate;

  @NonNull
  public final NorrirelImageView headPortrait;

  /**
   * Held as a FrameLayout: a view of another type under iv_blur_bg makes bind fail with
   * ClassCastException at its lookup, not with the missing-view exception.
   */
  @NonNull
  public final FrameLayout ivBlurBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout levelDiagram;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ratingPurposes;

  /**
   * Held as a plain View, so any widget type under rating_purposes_indicator satisfies bind.
   */
  @NonNull
  public final View ratingPurposesIndicator;

  /**
   * Looked up only among descendants of this root, so a recycler_view in another layout is never
   * picked up.
   */
  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final TextView theUpgradeRules;

  @NonNull
  public final View theUpgradeRulesIndicator;

  @NonNull
  public final TextView theValue;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView upgradePrompt;

  /**
   * Last field and last lookup; the constructor runs only after this view is found.
   */
  @NonNull
  public final ProgressBar userProgress;

  /**
   * Only bind calls this, passing views in field order; many parameters share a type, such as the
   * nine TextViews, so swapping two would compile and cross the fields.
   */
  private FragmentGroupUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView back, @NonNull TextView biuId,
      @NonNull TextView currentReputationValue, @NonNull FrameLayout flLevel,
      @NonNull FrameLayout flMyReputation, @NonNull ImageView flMyReputationBg,
      @NonNull TextView flMyReputationValue, @NonNull FrameLayout flUpgradeRules,
      @NonNull ImageView gradeNameplate, @NonNull NorrirelImageView headPortrait,
      @NonNull FrameLayout ivBlurBg, @NonNull ImageView ivGender,
      @NonNull LinearLayout levelDiagram, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull TextView name, @NonNull TextView ratingPurposes,
      @NonNull View ratingPurposesIndicator, @NonNull NGRecyclerView recyclerView,
      @NonNull AGStateLayout stateView, @NonNull TextView theUpgradeRules,
      @NonNull View theUpgradeRulesIndicator, @NonNull TextView theValue,
      @NonNull View toolBarSpace, @NonNull TextView tvIntroduction,
      @NonNull TextView upgradePrompt, @NonNull ProgressBar userProgress) {
    // Stores views as given; no lookup or check happens here, since bind has already verified each
    // one.
    this.rootView = rootView;
    this.back = back;
    this.biuId = biuId;
    this.currentReputationValue = currentReputationValue;
    this.flLevel = flLevel;
    this.flMyReputation = flMyReputation;
    this.flMyReputationBg = flMyReputationBg;
    this.flMyReputationValue = flMyReputationValue;
    this.flUpgradeRules = flUpgradeRules;
    this.gradeNameplate = gradeNameplate;
    this.headPortrait = headPortrait;
    this.ivBlurBg = ivBlurBg;
    this.ivGender = ivGender;
    this.levelDiagram = levelDiagram;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.name = name;
    this.ratingPurposes = ratingPurposes;
    this.ratingPurposesIndicator = ratingPurposesIndicator;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.theUpgradeRules = theUpgradeRules;
    this.theUpgradeRulesIndicator = theUpgradeRulesIndicator;
    this.theValue = theValue;
    this.toolBarSpace = toolBarSpace;
    this.tvIntroduction = tvIntroduction;
    this.upgradePrompt = upgradePrompt;
    this.userProgress = userProgress;
  }

  /**
   * Returns the root held since bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by hand; parent only supplies layout
    // params, and attachToParent true requires a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_group_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the freshly inflated tree lacks any required child, so a layout that drops an
    // ID fails here on every inflate.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, but its root must be a LinearLayout: otherwise the cast before
   * the constructor throws ClassCastException, after all twenty-seven lookups have succeeded.
   */
  @NonNull
  public static FragmentGroupUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A break leaves this block with id still holding the ID that failed, skipping the return and
    // falling through to the throw below.
    missingId: {
      id = R.id.back;
      NorrirelImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.biu_id;
      TextView biuId = ViewBindings.findChildViewById(rootView, id);
      if (biuId == null) {
        break missingId;
      }

      id = R.id.current_reputation_value;
      TextView currentReputationValue = ViewBindings.findChildViewById(rootView, id);
      if (currentReputationValue == null) {
        break missingId;
      }

      id = R.id.fl_level;
      FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.fl_my_reputation;
      FrameLayout flMyReputation = ViewBindings.findChildViewById(rootView, id);
      if (flMyReputation == null) {
        break missingId;
      }

      id = R.id.fl_my_reputation_bg;
      ImageView flMyReputationBg = ViewBindings.findChildViewById(rootView, id);
      if (flMyReputationBg == null) {
        break missingId;
      }

      id = R.id.fl_my_reputation_value;
      TextView flMyReputationValue = ViewBindings.findChildViewById(rootView, id);
      if (flMyReputationValue == null) {
        break missingId;
      }

      id = R.id.fl_upgrade_rules;
      FrameLayout flUpgradeRules = ViewBindings.findChildViewById(rootView, id);
      if (flUpgradeRules == null) {
        break missingId;
      }

      id = R.id.grade_nameplate;
      ImageView gradeNameplate = ViewBindings.findChildViewById(rootView, id);
      if (gradeNameplate == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      NorrirelImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      // The result is cast to FrameLayout at this assignment, since findChildViewById is generic
      // in its return type.
      id = R.id.iv_blur_bg;
      FrameLayout ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.level_diagram;
      LinearLayout levelDiagram = ViewBindings.findChildViewById(rootView, id);
      if (levelDiagram == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Checked after ll_empty and before rating_purposes; the ID order here decides which missing
      // view an error names.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_purposes;
      TextView ratingPurposes = ViewBindings.findChildViewById(rootView, id);
      if (ratingPurposes == null) {
        break missingId;
      }

      id = R.id.rating_purposes_indicator;
      // Assigned to View, so no cast can fail at this step; only a missing ID stops bind here.
      View ratingPurposesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingPurposesIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.the_upgrade_rules;
      TextView theUpgradeRules = ViewBindings.findChildViewById(rootView, id);
      if (theUpgradeRules == null) {
        break missingId;
      }

      id = R.id.the_upgrade_rules_indicator;
      View theUpgradeRulesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (theUpgradeRulesIndicator == null) {
        break missingId;
      }

      id = R.id.the_value;
      TextView theValue = ViewBindings.findChildViewById(rootView, id);
      if (theValue == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.upgrade_prompt;
      TextView upgradePrompt = ViewBindings.findChildViewById(rootView, id);
      if (upgradePrompt == null) {
        break missingId;
      }

      id = R.id.user_progress;
      // ProgressBar lookup, the last check; once it passes, every field is known to be non-null.
      ProgressBar userProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; keep both lists in step when
      // adding or removing a view.
      return new FragmentGroupUserInfoBinding((LinearLayout) rootView, back, biuId,
          currentReputationValue, flLevel, flMyReputation, flMyReputationBg, flMyReputationValue,
          flUpgradeRules, gradeNameplate, headPortrait, ivBlurBg, ivGender, levelDiagram, llContent,
          llEmpty, name, ratingPurposes, ratingPurposesIndicator, recyclerView, stateView,
          theUpgradeRules, theUpgradeRulesIndicator, theValue, toolBarSpace, tvIntroduction,
          upgradePrompt, userProgress);
    }
    // id holds the first failed lookup: with both name and tv_introduction absent, name is
    // reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaced as NullPointerException, so code that wants to catch a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

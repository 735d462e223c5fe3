/*
 * Binds the layout_circle_record_card_item layout: a FrameLayout root with seven required
 * descendants. These include text views for rank and combat effectiveness, a PhenixImageView icon
 * and a plain View with id view_red_dot. inflate builds the tree, and bind looks up fl_root,
 * iv_icon, ll_content, ll_generate_achievements, tv_combat_effectiveness, tv_rank and view_red_dot
 * in that order, stopping at the first one missing. A finished binding keeps every view in final
 * fields.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutCircleRecordCardItemBinding implements ViewBinding {
  /**
   * Distinct from flRoot: rootView is the top view handed to bind, while flRoot is the view bind
   * finds by the fl_root id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGenerateAchievements;

  @NonNull
  public final TextView tvCombatEffectiveness;

  @NonNull
  public final TextView tvRank;

  /**
   * Typed as plain View because bind asks for nothing more specific under view_red_dot.
   */
  @NonNull
  public final View viewRedDot;

  /**
   * Private so that only bind creates instances, after all seven lookups succeeded.
   */
  private LayoutCircleRecordCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull PhenixImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGenerateAchievements,
      @NonNull TextView tvCombatEffectiveness, @NonNull TextView tvRank, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llGenerateAchievements = llGenerateAchievements;
    this.tvCombatEffectiveness = tvCombatEffectiveness;
    this.tvRank = tvRank;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleRecordCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleRecordCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card's own root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_circle_record_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleRecordCardItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Example: if tv_rank is missing, the first five lookups pass, id is set to the tv_rank id,
    // the lookup returns null and the break carries that id to the throw; view_red_dot is then
    // never searched.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_generate_achievements;
      LinearLayout llGenerateAchievements = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateAchievements == null) {
        break missingId;
      }

      id = R.id.tv_combat_effectiveness;
      TextView tvCombatEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvCombatEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutCircleRecordCardItemBinding((FrameLayout) rootView, flRoot, ivIcon,
          llContent, llGenerateAchievements, tvCombatEffectiveness, tvRank, viewRedDot);
    }
    // Only reached after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

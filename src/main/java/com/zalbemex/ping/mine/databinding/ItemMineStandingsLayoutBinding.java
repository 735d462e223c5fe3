/*
 * Binds the standings item layout: a ConstraintLayout root holding four inner ConstraintLayout
 * groups, an SVG arrow, an icon image, two plain images and twelve text views, each kept as a
 * final field. inflate builds the tree unattached, adds it to the parent on request and passes it
 * to bind. bind resolves all twenty ids in the order of the constructor's parameters and builds
 * the binding in a single constructor call. If any id has no matching view, binding stops there
 * and a NullPointerException carries that id's resource name, so no partly filled instance can
 * exist.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class ItemMineStandingsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clStandings;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as SVGImageView, so the view under iv_arrow must be that class or a subclass; the
   * generic result of findChildViewById is assigned without a check, and a mismatch fails inside
   * bind with ClassCastException.
   */
  @NonNull
  public final SVGImageView ivArrow;

  /**
   * Same type rule as ivArrow, applied to the view under iv_icon.
   */
  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivStandingsLine;

  @NonNull
  public final TextView tvFighting;

  @NonNull
  public final TextView tvFightingTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRealUserName;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGamesTitle;

  @NonNull
  public final TextView tvGenerateStandings;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinRateTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ItemMineStandingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clLevel,
      @NonNull ConstraintLayout clStandings, @NonNull ConstraintLayout clTitle,
      @NonNull SVGImageView ivArrow, @NonNull PhenixImageView ivIcon, @NonNull ImageView ivLevel,
      @NonNull ImageView ivStandingsLine, @NonNull TextView tvFighting,
      @NonNull TextView tvFightingTitle, @NonNull TextView tvGameName,
      @NonNull TextView tvGameRealUserName, @NonNull TextView tvGames,
      @NonNull TextView tvGamesTitle, @NonNull TextView tvGenerateStandings,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvNoRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinRateTitle) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clLevel = clLevel;
    this.clStandings = clStandings;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.ivStandingsLine = ivStandingsLine;
    this.tvFighting = tvFighting;
    this.tvFightingTitle = tvFightingTitle;
    this.tvGameName = tvGameName;
    this.tvGameRealUserName = tvGameRealUserName;
    this.tvGames = tvGames;
    this.tvGamesTitle = tvGamesTitle;
    this.tvGenerateStandings = tvGenerateStandings;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNoRecord = tvNoRecord;
    this.tvTitle = tvTitle;
    this.tvWinRate = tvWinRate;
    this.tvWinRateTitle = tvWinRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches, so the layout's
    // own top view comes back in both branches; attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_standings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStandingsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes id first, so a break leaves id at the view that failed; e.g. if the
    // first six views are found and iv_level is not, id is R.id.iv_level when control reaches the
    // throw, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.cl_copy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_standings;
      ConstraintLayout clStandings = ViewBindings.findChildViewById(rootView, id);
      if (clStandings == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      SVGImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_standings_line;
      ImageView ivStandingsLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingsLine == null) {
        break missingId;
      }

      id = R.id.tv_fighting;
      TextView tvFighting = ViewBindings.findChildViewById(rootView, id);
      if (tvFighting == null) {
        break missingId;
      }

      id = R.id.tv_fighting_title;
      TextView tvFightingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFightingTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_real_user_name;
      TextView tvGameRealUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRealUserName == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_games_title;
      TextView tvGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesTitle == null) {
        break missingId;
      }

      id = R.id.tv_generate_standings;
      TextView tvGenerateStandings = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateStandings == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // tv_title also appears in the title item binding; findChildViewById searches only below
      // this root, so a view with the same id in another tree does not match here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_title;
      TextView tvWinRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateTitle == null) {
        break missingId;
      }

      // Reached only after all twenty checks passed; the argument order must match the
      // constructor's parameter order, because many neighbours share the TextView or
      // ConstraintLayout type and a swap would still compile.
      return new ItemMineStandingsLayoutBinding((ConstraintLayout) rootView, clCopy, clLevel,
          clStandings, clTitle, ivArrow, ivIcon, ivLevel, ivStandingsLine, tvFighting,
          tvFightingTitle, tvGameName, tvGameRealUserName, tvGames, tvGamesTitle,
          tvGenerateStandings, tvLevelTitle, tvNoRecord, tvTitle, tvWinRate, tvWinRateTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

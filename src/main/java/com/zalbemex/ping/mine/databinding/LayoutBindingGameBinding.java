/*
 * Inflates or wraps the `layout_binding_game` layout and exposes each of its required child views
 * as a typed, non-null field. Both `inflate` overloads end in `bind`, which checks the named
 * children one by one in a fixed order, taking the root itself as the constraint layout. Only
 * after every lookup succeeds does it call the private constructor. Otherwise it throws with the
 * resource name of the first child it could not find. The binding keeps only final references, so
 * callers read the fields directly after construction.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.ExcludeFontPaddingTextView;
import com.zalbemex.boom.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutBindingGameBinding implements ViewBinding {
  /**
   * Layout root handed back by `getRoot`; `bind` requires the view it receives to be a
   * `BLConstraintLayout`, or the cast fails.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as `rootView`, because `bind` casts the root into this field instead of searching
   * for it by id among the children.
   */
  @NonNull
  public final BLConstraintLayout clBindingGame;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BLLinearLayout llAll;

  @NonNull
  public final BLLinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmountTop;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final BLLinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoneyTop;

  @NonNull
  public final BLLinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeTop;

  @NonNull
  public final BLLinearLayout llTrophy;

  /**
   * Only the list view itself is bound here; adapter and layout manager setup are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvGameAssets;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBindingTitle;

  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvEditCover;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  /**
   * Typed as `ExcludeFontPaddingTextView`, so the `tv_total` view in the layout must be that class
   * or a subclass, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvTotal;

  @NonNull
  public final TextView tvTotalSuffix;

  /**
   * Private so that `bind` is the only way in; since `bind` calls this only after every lookup is
   * non-null, each public field is non-null for the binding's whole life.
   */
  private LayoutBindingGameBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clBindingGame, @NonNull FrameLayout flQuestion,
      @NonNull ImageView ivQuestion, @NonNull BLLinearLayout llAll,
      @NonNull BLLinearLayout llAmount, @NonNull LinearLayout llAmountTop,
      @NonNull LinearLayout llMineTab, @NonNull BLLinearLayout llMoney,
      @NonNull LinearLayout llMoneyTop, @NonNull BLLinearLayout llTime,
      @NonNull LinearLayout llTimeTop, @NonNull BLLinearLayout llTrophy,
      @NonNull RecyclerView rvGameAssets, @NonNull TextView tvAmount,
      @NonNull TextView tvBindingTitle, @NonNull TextView tvBronze, @NonNull TextView tvEditCover,
      @NonNull TextView tvGold, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTips,
      @NonNull TextView tvPlatinum, @NonNull TextView tvSilver, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTips, @NonNull ExcludeFontPaddingTextView tvTotal,
      @NonNull TextView tvTotalSuffix) {
    this.rootView = rootView;
    this.clBindingGame = clBindingGame;
    this.flQuestion = flQuestion;
    this.ivQuestion = ivQuestion;
    this.llAll = llAll;
    this.llAmount = llAmount;
    this.llAmountTop = llAmountTop;
    this.llMineTab = llMineTab;
    this.llMoney = llMoney;
    this.llMoneyTop = llMoneyTop;
    this.llTime = llTime;
    this.llTimeTop = llTimeTop;
    this.llTrophy = llTrophy;
    this.rvGameAssets = rvGameAssets;
    this.tvAmount = tvAmount;
    this.tvBindingTitle = tvBindingTitle;
    this.tvBronze = tvBronze;
    this.tvEditCover = tvEditCover;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.tvPlatinum = tvPlatinum;
    this.tvSilver = tvSilver;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTotal = tvTotal;
    this.tvTotalSuffix = tvTotalSuffix;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build `LayoutParams` from, so the `layout_`
   * attributes on the root element of the XML are not applied.
   */
  @NonNull
  public static LayoutBindingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater make `LayoutParams` suited to the parent
    // without attaching, so the `addView` below adds the root exactly once; when `attachToParent`
    // is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.layout_binding_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindingGameBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets `id` before searching, so a break leaves `id` naming the first missing view
    // in this order; for example, if `tv_gold` and `tv_money` are both absent, `tv_gold` is the
    // one reported because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // `ClassCastException` even when every child exists.
      BLConstraintLayout clBindingGame = (BLConstraintLayout) rootView;

      id = R.id.fl_question;
      // The generic result type is taken from the variable, so a view found under this id but of
      // another class fails at this assignment rather than returning null.
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_all;
      BLLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      BLLinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount_top;
      LinearLayout llAmountTop = ViewBindings.findChildViewById(rootView, id);
      if (llAmountTop == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTab == null) {
        break missingId;
      }

      id = R.id.ll_money;
      BLLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_top;
      LinearLayout llMoneyTop = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyTop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      BLLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_top;
      LinearLayout llTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTop == null) {
        break missingId;
      }

      id = R.id.ll_trophy;
      BLLinearLayout llTrophy = ViewBindings.findChildViewById(rootView, id);
      if (llTrophy == null) {
        break missingId;
      }

      id = R.id.rv_game_assets;
      RecyclerView rvGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvGameAssets == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_binding_title;
      TextView tvBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_bronze;
      TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvBronze == null) {
        break missingId;
      }

      id = R.id.tv_edit_cover;
      TextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCover == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      TextView tvPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_total;
      ExcludeFontPaddingTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_suffix;
      TextView tvTotalSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSuffix == null) {
        break missingId;
      }

      // Reached only when no lookup hit a break; `rootView` is cast a second time for the root
      // field, giving the same object as `clBindingGame`.
      return new LayoutBindingGameBinding((BLConstraintLayout) rootView, clBindingGame, flQuestion,
          ivQuestion, llAll, llAmount, llAmountTop, llMineTab, llMoney, llMoneyTop, llTime,
          llTimeTop, llTrophy, rvGameAssets, tvAmount, tvBindingTitle, tvBronze, tvEditCover, tvGold,
          tvMoney, tvMoneyTips, tvPlatinum, tvSilver, tvTime, tvTimeTips, tvTotal, tvTotalSuffix);
    }
    // Turns the numeric id left by the failed step into its readable resource name, of the form
    // package:id/entry, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` is used for a layout lacking a required child, so the failure
    // surfaces at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a share-card layout of three cards to typed fields. Unlike the other bindings, inflate
 * requires a parent and adds the layout into that parent itself. bind then treats the parent as
 * the root and searches its descendants for sixteen IDs in a fixed order. The first absent ID ends
 * the search and is named in a NullPointerException. The fields come in parallel groups (first,
 * second, third images, conditions and tips; month, season and year layouts) plus single title,
 * time, rule and invite views.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutShareCardBinding implements ViewBinding {
  /**
   * Typed as plain View, not a specific layout class, because bind stores whatever view it
   * receives without casting it; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * The first, second and third image, condition and tips fields form parallel sets, each looked
   * up by its own ID.
   */
  @NonNull
  public final NorrirelImageView ivImgFirst;

  @NonNull
  public final NorrirelImageView ivImgSecond;

  @NonNull
  public final NorrirelImageView ivImgThird;

  /**
   * llMonthCard, llSeasonCard and llYearCard are the three card containers, found in that order
   * during bind.
   */
  @NonNull
  public final LinearLayout llMonthCard;

  @NonNull
  public final LinearLayout llSeasonCard;

  @NonNull
  public final LinearLayout llYearCard;

  @NonNull
  public final TextView tvConditionFirst;

  @NonNull
  public final TextView tvConditionSecond;

  @NonNull
  public final TextView tvConditionThird;

  /**
   * tvInviteBtn is typed TextView, so a caller gets only TextView methods from it, whatever role
   * it plays in the layout.
   */
  @NonNull
  public final TextView tvInviteBtn;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipsFirst;

  @NonNull
  public final TextView tvTipsSecond;

  @NonNull
  public final TextView tvTipsThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all seventeen references positionally, so the argument order in bind must match this
   * parameter list exactly. Swapping two same-typed arguments compiles but binds the wrong views.
   */
  private LayoutShareCardBinding(@NonNull View rootView, @NonNull NorrirelImageView ivImgFirst,
      @NonNull NorrirelImageView ivImgSecond, @NonNull NorrirelImageView ivImgThird,
      @NonNull LinearLayout llMonthCard, @NonNull LinearLayout llSeasonCard,
      @NonNull LinearLayout llYearCard, @NonNull TextView tvConditionFirst,
      @NonNull TextView tvConditionSecond, @NonNull TextView tvConditionThird,
      @NonNull TextView tvInviteBtn, @NonNull TextView tvRule, @NonNull TextView tvTime,
      @NonNull TextView tvTipsFirst, @NonNull TextView tvTipsSecond,
      @NonNull TextView tvTipsThird, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgFirst = ivImgFirst;
    this.ivImgSecond = ivImgSecond;
    this.ivImgThird = ivImgThird;
    this.llMonthCard = llMonthCard;
    this.llSeasonCard = llSeasonCard;
    this.llYearCard = llYearCard;
    this.tvConditionFirst = tvConditionFirst;
    this.tvConditionSecond = tvConditionSecond;
    this.tvConditionThird = tvConditionThird;
    this.tvInviteBtn = tvInviteBtn;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTipsFirst = tvTipsFirst;
    this.tvTipsSecond = tvTipsSecond;
    this.tvTipsThird = tvTipsThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate without a parent and no attach flag: this layout always ends up inside the
   * given parent.
   */
  @NonNull
  public static LayoutShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit check throws a NullPointerException
    // with message "parent" before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, LayoutInflater adds the inflated views
    // into parent. The return value is not needed because parent itself is the root handed to
    // bind.
    inflater.inflate(R.layout.layout_share_card, parent);
    // Binding parent means the lookups can match any view beneath parent, including ones that were
    // there before inflation. If a view with the same ID already sits earlier in parent's
    // children, that view may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutShareCardBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so the error path can name it after a
    // break.
    int id;
    missingId: {
      id = R.id.iv_img_first;
      // findChildViewById checks only beneath rootView. Because rootView here is the parent, the
      // inflated views are its descendants and can be found.
      NorrirelImageView ivImgFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImgFirst == null) {
        break missingId;
      }

      id = R.id.iv_img_second;
      NorrirelImageView ivImgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSecond == null) {
        break missingId;
      }

      id = R.id.iv_img_third;
      NorrirelImageView ivImgThird = ViewBindings.findChildViewById(rootView, id);
      if (ivImgThird == null) {
        break missingId;
      }

      id = R.id.ll_month_card;
      LinearLayout llMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (llMonthCard == null) {
        break missingId;
      }

      id = R.id.ll_season_card;
      LinearLayout llSeasonCard = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonCard == null) {
        break missingId;
      }

      id = R.id.ll_year_card;
      LinearLayout llYearCard = ViewBindings.findChildViewById(rootView, id);
      if (llYearCard == null) {
        break missingId;
      }

      id = R.id.tv_condition_first;
      TextView tvConditionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionFirst == null) {
        break missingId;
      }

      id = R.id.tv_condition_second;
      TextView tvConditionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionSecond == null) {
        break missingId;
      }

      id = R.id.tv_condition_third;
      TextView tvConditionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionThird == null) {
        break missingId;
      }

      id = R.id.tv_invite_btn;
      TextView tvInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBtn == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips_first;
      TextView tvTipsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsFirst == null) {
        break missingId;
      }

      id = R.id.tv_tips_second;
      TextView tvTipsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSecond == null) {
        break missingId;
      }

      id = R.id.tv_tips_third;
      TextView tvTipsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as root once all
      // sixteen lookups have succeeded.
      return new LayoutShareCardBinding(rootView, ivImgFirst, ivImgSecond, ivImgThird, llMonthCard,
          llSeasonCard, llYearCard, tvConditionFirst, tvConditionSecond, tvConditionThird,
          tvInviteBtn, tvRule, tvTime, tvTipsFirst, tvTipsSecond, tvTipsThird, tvTitle);
    }
    // Reached only by a break. If tv_rule is the first absent ID, for example, the ten lookups
    // before it succeed, id holds R.id.tv_rule, the message ends with its full name such as
    // <package>:id/tv_rule, and the five later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

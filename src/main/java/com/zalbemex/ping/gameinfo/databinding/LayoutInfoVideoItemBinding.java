/*
 * Holds the views of one info video item: a LinearLayout root with fifteen child views, namely a
 * cover frame, an image card, three image views, three container layouts and seven text views.
 * Both inflate overloads go through bind, which looks every child up in a fixed order and passes
 * all fifteen to the constructor. Nothing is built unless all are found, and the first missing id
 * stops the search and is named in the thrown NullPointerException. Adding a view means a field, a
 * parameter with its assignment, a lookup and an argument in the final call, all in matching
 * positions.
 */
package com.zalbemex.ping.gameinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutInfoVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  /**
   * Typed CardView; bind assigns the lookup to this type, so the layout's fl_image view must be a
   * CardView or bind fails with ClassCastException.
   */
  @NonNull
  public final CardView flImage;

  @NonNull
  public final NorrirelImageView ivActiveImage;

  @NonNull
  public final NorrirelImageView ivColumnIcon;

  @NonNull
  public final NorrirelImageView ivImage;

  @NonNull
  public final LinearLayout llActiveContainer;

  @NonNull
  public final LinearLayout llColumnContainer;

  @NonNull
  public final LinearLayout llOtherContainer;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvColumnPeriod;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type: three NorrirelImageView, three LinearLayout and seven
   * TextView. Swapping two of them still compiles, so the order must match the field assignments.
   */
  private LayoutInfoVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCover, @NonNull CardView flImage,
      @NonNull NorrirelImageView ivActiveImage, @NonNull NorrirelImageView ivColumnIcon,
      @NonNull NorrirelImageView ivImage, @NonNull LinearLayout llActiveContainer,
      @NonNull LinearLayout llColumnContainer, @NonNull LinearLayout llOtherContainer,
      @NonNull TextView tvActiveTitle, @NonNull TextView tvColumnName,
      @NonNull TextView tvColumnPeriod, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReadCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flImage = flImage;
    this.ivActiveImage = ivActiveImage;
    this.ivColumnIcon = ivColumnIcon;
    this.ivImage = ivImage;
    this.llActiveContainer = llActiveContainer;
    this.llColumnContainer = llColumnContainer;
    this.llOtherContainer = llOtherContainer;
    this.tvActiveTitle = tvActiveTitle;
    this.tvColumnName = tvColumnName;
    this.tvColumnPeriod = tvColumnPeriod;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root that bind expects; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_info_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoVideoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order from fl_cover to tv_title; if, say, fl_cover and tv_title are
    // both missing, the break fires at fl_cover, so the error names only fl_cover.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_image;
      CardView flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_active_image;
      // ivActiveImage, ivColumnIcon and ivImage share a type, so swapping their ids here would
      // compile and bind each field to another image.
      NorrirelImageView ivActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveImage == null) {
        break missingId;
      }

      id = R.id.iv_column_icon;
      NorrirelImageView ivColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NorrirelImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_active_container;
      LinearLayout llActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActiveContainer == null) {
        break missingId;
      }

      id = R.id.ll_column_container;
      LinearLayout llColumnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColumnContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_container;
      LinearLayout llOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContainer == null) {
        break missingId;
      }

      // The seven TextView lookups from here on share one type, so a mixed-up id compiles and only
      // shows as text in the wrong place.
      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_column_period;
      TextView tvColumnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnPeriod == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // tv_title is the last check, so reaching the return means all fifteen lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast to LinearLayout assumes
      // the layout root has that type and throws ClassCastException otherwise.
      return new LayoutInfoVideoItemBinding((LinearLayout) rootView, flCover, flImage,
          ivActiveImage, ivColumnIcon, ivImage, llActiveContainer, llColumnContainer,
          llOtherContainer, tvActiveTitle, tvColumnName, tvColumnPeriod, tvCommentCount, tvLikeCount,
          tvReadCount, tvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_like_count if the first twelve views
    // were found, and getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

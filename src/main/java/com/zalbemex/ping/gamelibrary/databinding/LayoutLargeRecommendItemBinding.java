/*
 * Wraps the large recommendation card layout, whose CardView root holds a banner with top and
 * bottom mask views, title and subtitle labels, a game icon and name, a tag list, a game container
 * and a download button. Both inflate overloads end in bind, which looks up the ten children one
 * by one in a fixed order and throws at the first one missing. A binding exists only when all ten
 * are found, so every public field is non-null. The binding keeps only these references and no
 * other state.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.gamedownload.widget.DarkDownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutLargeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DarkDownloadButton downloadButton;

  @NonNull
  public final PhenixImageView ivBanner;

  @NonNull
  public final PhenixImageView ivGameIcon;

  /**
   * Tag list view found under R.id.lb_tag_list; its type comes from the uikit widget package.
   */
  @NonNull
  public final NGLineBreakLayout lbTagList;

  /**
   * Found under R.id.ll_game_container as a LinearLayout, separate from the root CardView.
   */
  @NonNull
  public final LinearLayout llGameContainer;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying R.id.v_bottom_mask satisfies the lookup; the
   * same holds for vTopMask.
   */
  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View vTopMask;

  private LayoutLargeRecommendItemBinding(@NonNull CardView rootView,
      @NonNull DarkDownloadButton downloadButton, @NonNull PhenixImageView ivBanner,
      @NonNull PhenixImageView ivGameIcon, @NonNull NGLineBreakLayout lbTagList,
      @NonNull LinearLayout llGameContainer, @NonNull TextView tvGameName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vBottomMask,
      @NonNull View vTopMask) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivBanner = ivBanner;
    this.ivGameIcon = ivGameIcon;
    this.lbTagList = lbTagList;
    this.llGameContainer = llGameContainer;
    this.tvGameName = tvGameName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBottomMask = vBottomMask;
    this.vTopMask = vTopMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card has no parent layout params until the caller adds it.
   */
  @NonNull
  public static LayoutLargeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attachToRoot false; attaching happens
    // solely through the addView below.
    View root = inflater.inflate(R.layout.layout_large_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, download_button first and v_top_mask last, and each null breaks
    // out at once; if tv_title and v_top_mask are both absent, id is left at R.id.tv_title and
    // only tv_title is named.
    missingId: {
      id = R.id.download_button;
      DarkDownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      PhenixImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      PhenixImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // From here on, a failed lookup means the views checked earlier were found but are dropped,
      // since nothing is built until every check passes.
      id = R.id.lb_tag_list;
      NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
      if (lbTagList == null) {
        break missingId;
      }

      id = R.id.ll_game_container;
      LinearLayout llGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameContainer == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      // Last check; when it passes, all ten children are known to be non-null.
      id = R.id.v_top_mask;
      View vTopMask = ViewBindings.findChildViewById(rootView, id);
      if (vTopMask == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even after every child
      // was found.
      return new LayoutLargeRecommendItemBinding((CardView) rootView, downloadButton, ivBanner,
          ivGameIcon, lbTagList, llGameContainer, tvGameName, tvSubTitle, tvTitle, vBottomMask,
          vTopMask);
    }
    // getResourceName gives text such as package:id/tv_title, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the game rank item layout, holding its root LinearLayout and twelve required child views
 * in final fields. inflate always ends in bind, and bind searches for each child in a fixed order.
 * It builds the object only when all twelve are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing view, so no partly bound instance can exist.
 */
package com.zalbemex.ping.gamelibrary.databinding;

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

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameRankItemBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameRank;

  @NonNull
  public final NGLineBreakLayout lbTagList;

  @NonNull
  public final LinearLayout llGameArea;

  @NonNull
  public final TextView tvAreaTips;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRank;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubName;

  /**
   * Private constructor fed solely by bind, which guarantees every argument is a found, non-null
   * view.
   */
  private LayoutGameRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull NorrirelImageView ivGameIcon,
      @NonNull ImageView ivGameRank, @NonNull NGLineBreakLayout lbTagList,
      @NonNull LinearLayout llGameArea, @NonNull TextView tvAreaTips, @NonNull TextView tvError,
      @NonNull TextView tvGameCate, @NonNull TextView tvGameName, @NonNull TextView tvGameRank,
      @NonNull TextView tvNum, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivGameIcon = ivGameIcon;
    this.ivGameRank = ivGameRank;
    this.lbTagList = lbTagList;
    this.llGameArea = llGameArea;
    this.tvAreaTips = tvAreaTips;
    this.tvError = tvError;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
    this.tvGameRank = tvGameRank;
    this.tvNum = tvNum;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is this layout's own view, while a
    // non-null parent still provides layout params. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_game_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so on break the throw below reports the
    // view that actually failed. With tv_error and tv_num both missing, tv_error is reported,
    // since it is searched first.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_rank;
      ImageView ivGameRank = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRank == null) {
        break missingId;
      }

      id = R.id.lb_tag_list;
      NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
      if (lbTagList == null) {
        break missingId;
      }

      id = R.id.ll_game_area;
      LinearLayout llGameArea = ViewBindings.findChildViewById(rootView, id);
      if (llGameArea == null) {
        break missingId;
      }

      id = R.id.tv_area_tips;
      TextView tvAreaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTips == null) {
        break missingId;
      }

      // tv_error is required like every other child here; a layout lacking it cannot be bound at
      // all.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_game_cate;
      TextView tvGameCate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_rank;
      TextView tvGameRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRank == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutGameRankItemBinding((LinearLayout) rootView, downloadButton, ivGameIcon,
          ivGameRank, lbTagList, llGameArea, tvAreaTips, tvError, tvGameCate, tvGameName, tvGameRank,
          tvNum, tvSubName);
    }
    // getResourceName turns the recorded numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

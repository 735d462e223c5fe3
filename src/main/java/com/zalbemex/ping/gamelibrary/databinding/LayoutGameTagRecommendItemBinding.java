/*
 * Wraps the tag recommendation item layout, whose ConstraintLayout root holds a banner image, a
 * banner game icon, game name and category labels, a download button and a nested RecyclerView.
 * Both inflate overloads end in bind, which looks up the six children one by one in a fixed order
 * and stops at the first one it cannot find. A binding is built only when all six are present, so
 * every public field is non-null. The binding holds references and no other state.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamedownload.widget.DarkDownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutGameTagRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Download button for the banner game, found under R.id.banner_download_button and checked first
   * in bind.
   */
  @NonNull
  public final DarkDownloadButton bannerDownloadButton;

  @NonNull
  public final PhenixImageView ivBanner;

  @NonNull
  public final PhenixImageView ivBannerGameIcon;

  /**
   * Nested list found under R.id.recycler_view; this name is also used in the list bindings, and
   * lookup is always scoped to this root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBannerGameCate;

  @NonNull
  public final TextView tvBannerGameName;

  private LayoutGameTagRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DarkDownloadButton bannerDownloadButton, @NonNull PhenixImageView ivBanner,
      @NonNull PhenixImageView ivBannerGameIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBannerGameCate, @NonNull TextView tvBannerGameName) {
    this.rootView = rootView;
    this.bannerDownloadButton = bannerDownloadButton;
    this.ivBanner = ivBanner;
    this.ivBannerGameIcon = ivBannerGameIcon;
    this.recyclerView = recyclerView;
    this.tvBannerGameCate = tvBannerGameCate;
    this.tvBannerGameName = tvBannerGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent layout params; the caller attaches getRoot() later.
   */
  @NonNull
  public static LayoutGameTagRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTagRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root that parent's layout params
    // without adding it; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.layout_game_tag_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTagRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each null result breaks out at once, so id names the first
    // missing view only; for example, if both iv_banner and tv_banner_game_name are absent, id is
    // left at R.id.iv_banner and the message names iv_banner.
    missingId: {
      id = R.id.banner_download_button;
      DarkDownloadButton bannerDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDownloadButton == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      PhenixImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_game_icon;
      PhenixImageView ivBannerGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGameIcon == null) {
        break missingId;
      }

      // This id is looked up under this layout's root, so a same-named view in another layout
      // cannot satisfy it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_banner_game_cate;
      TextView tvBannerGameCate = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGameCate == null) {
        break missingId;
      }

      id = R.id.tv_banner_game_name;
      TextView tvBannerGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGameName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutGameTagRecommendItemBinding((ConstraintLayout) rootView,
          bannerDownloadButton, ivBanner, ivBannerGameIcon, recyclerView, tvBannerGameCate,
          tvBannerGameName);
    }
    // getResourceName turns the id into text such as package:id/iv_banner for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

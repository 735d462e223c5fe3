/*
 * Binds layout_game_card_item, a LinearLayout root with a DownloadButton, two PhenixImageViews and
 * two TextViews. The inflate overloads inflate the XML and call bind, which resolves each of the
 * five children by id and hands them to the private constructor. The public fields are final and
 * set once there, so a binding always refers to the views found at bind time. Any absent id stops
 * binding with a NullPointerException naming it.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutGameCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  /**
   * Both image fields share the PhenixImageView type but come from different ids, iv_banner and
   * iv_game_icon.
   */
  @NonNull
  public final PhenixImageView ivBanner;

  @NonNull
  public final PhenixImageView ivGameIcon;

  @NonNull
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  private LayoutGameCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull PhenixImageView ivBanner,
      @NonNull PhenixImageView ivGameIcon, @NonNull TextView tvGameCate,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivBanner = ivBanner;
    this.ivGameIcon = ivGameIcon;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the card root and never the parent.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Five lookups share one exit. For example, if tv_game_cate is missing, the three earlier
    // views have been found, id is R.id.tv_game_cate, and tv_game_name is never searched.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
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

      // Requires the layout root to be a LinearLayout.
      return new LayoutGameCardItemBinding((LinearLayout) rootView, downloadButton, ivBanner,
          ivGameIcon, tvGameCate, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

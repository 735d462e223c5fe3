/*
 * Binds one list-item layout with a LinearLayout root and exposes eight required descendants: text
 * views, image views, a nested LinearLayout and a DownloadButton. Both inflate overloads end in
 * bind, which looks up the eight views in declaration order and stops at the first absent one, so
 * the resulting instance never holds a null field. Because bind only searches below its argument,
 * it can also wrap an item view that has already been inflated, without inflating again.
 */
package com.zalbemex.ping.downloads.databinding;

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

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentTextLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView downloadError;

  @NonNull
  public final TextView gameCateTextView;

  /**
   * Declared as PhenixImageView, so the layout must use that class for this id. The generic return
   * of findChildViewById is unchecked, so a different view class fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final PhenixImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final PhenixImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  private LayoutDownloadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTextLayout, @NonNull DownloadButton downloadButton,
      @NonNull TextView downloadError, @NonNull TextView gameCateTextView,
      @NonNull PhenixImageView gameIconImageView, @NonNull TextView gameNameTextView,
      @NonNull PhenixImageView ivDelete, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.contentTextLayout = contentTextLayout;
    this.downloadButton = downloadButton;
    this.downloadError = downloadError;
    this.gameCateTextView = gameCateTextView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The eight lookups run in sequence. When every view is present, all eight pass and the
    // constructor runs. If, say, R.id.gameCateTextView is absent, the first three pass and the
    // fourth breaks out, so the message names gameCateTextView's resource even when later views
    // are missing too.
    missingId: {
      id = R.id.contentTextLayout;
      LinearLayout contentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTextLayout == null) {
        break missingId;
      }

      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadError;
      TextView downloadError = ViewBindings.findChildViewById(rootView, id);
      if (downloadError == null) {
        break missingId;
      }

      id = R.id.gameCateTextView;
      TextView gameCateTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameCateTextView == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      PhenixImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      PhenixImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must be the LinearLayout at the top of
      // this layout.
      return new LayoutDownloadItemBinding((LinearLayout) rootView, contentTextLayout,
          downloadButton, downloadError, gameCateTextView, gameIconImageView, gameNameTextView,
          ivDelete, ivIcon);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the game list item layout, rooted at a LinearLayout, to nine typed child views: two
 * LinearLayout containers, five text views, a NorrirelImageView and a DownloadButton. The
 * one-argument inflate delegates to the three-argument one with no parent; that one inflates
 * detached, optionally adds the root to the parent, and passes it to bind. bind searches for each
 * id in a fixed order and either returns a binding with every field set or throws naming the first
 * id it could not find, so no field of a returned binding is null.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameListItemBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, cast once in bind; getRoot returns it.
   */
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

  @NonNull
  public final NorrirelImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final LinearLayout llGameInfoContainer;

  @NonNull
  public final TextView tvGameRemark;

  @NonNull
  public final TextView tvGameSize;

  private LayoutGameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTextLayout, @NonNull DownloadButton downloadButton,
      @NonNull TextView downloadError, @NonNull TextView gameCateTextView,
      @NonNull NorrirelImageView gameIconImageView, @NonNull TextView gameNameTextView,
      @NonNull LinearLayout llGameInfoContainer, @NonNull TextView tvGameRemark,
      @NonNull TextView tvGameSize) {
    this.rootView = rootView;
    this.contentTextLayout = contentTextLayout;
    this.downloadButton = downloadButton;
    this.downloadError = downloadError;
    this.gameCateTextView = gameCateTextView;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.llGameInfoContainer = llGameInfoContainer;
    this.tvGameRemark = tvGameRemark;
    this.tvGameSize = tvGameSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; with the one-argument inflate it is null and
    // the root gets none from a parent.
    View root = inflater.inflate(R.layout.layout_game_list_item, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order below and id is overwritten before each, so when two views
    // are absent only the earlier one is reported, for example contentTextLayout rather than
    // tv_game_size.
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
      NorrirelImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.ll_game_info_container;
      LinearLayout llGameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_game_remark;
      TextView tvGameRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRemark == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all nine children have been found.
      return new LayoutGameListItemBinding((LinearLayout) rootView, contentTextLayout,
          downloadButton, downloadError, gameCateTextView, gameIconImageView, gameNameTextView,
          llGameInfoContainer, tvGameRemark, tvGameSize);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

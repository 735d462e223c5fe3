/*
 * Binds a game item layout that is inflated straight into a caller-supplied parent, exposing its
 * download button, icon and name views. Unlike a detached binding, inflate attaches during
 * inflation and then binds on the parent itself. As a result getRoot returns that parent rather
 * than a separate layout root.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutVerticalGameItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final PhenixImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  private LayoutVerticalGameItemBinding(@NonNull View rootView,
      @NonNull DownloadButton downloadButton, @NonNull PhenixImageView ivGameIcon,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", because both
    // the inflate call and bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, which is why the lookups below
    // start from parent instead of from the returned view.
    inflater.inflate(R.layout.layout_vertical_game_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVerticalGameItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      PhenixImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any container type is accepted
      // as the root.
      return new LayoutVerticalGameItemBinding(rootView, downloadButton, ivGameIcon, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the children of the dialog_third_download layout, whose root is a
 * FrameLayout. Its eleven ids are those bound by DialogCloseMiuiOptBinding, plus a game icon and
 * texts for the game name, version and package size. That makes it the largest of these bindings.
 * The two inflate methods inflate the layout and pass its root to bind. bind finds each child in a
 * fixed order and only then calls the private constructor. Every field is therefore non-null once
 * an instance exists, and none is reassigned.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class DialogThirdDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVer;

  @NonNull
  public final TextView tvPkgSize;

  @NonNull
  public final TextView tvThirdDownloadTips;

  @NonNull
  public final View vBtnDivider1;

  /**
   * Private, so the only way to get an instance is bind, which calls this after all eleven lookups
   * succeed.
   */
  private DialogThirdDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull NorrirelImageView ivGameIcon, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGameName, @NonNull TextView tvGameVer,
      @NonNull TextView tvPkgSize, @NonNull TextView tvThirdDownloadTips,
      @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.ivGameIcon = ivGameIcon;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGameName = tvGameName;
    this.tvGameVer = tvGameVer;
    this.tvPkgSize = tvPkgSize;
    this.tvThirdDownloadTips = tvThirdDownloadTips;
    this.vBtnDivider1 = vBtnDivider1;
  }

  /**
   * Narrowed to FrameLayout so callers can use the root's own type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it is passed to inflate only for layout parameters. When attachToParent
   * is true, parent must also be non-null, because the code below calls addView on it.
   */
  @NonNull
  public static DialogThirdDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the inflated root instead of parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_third_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in the order written. A layout missing several ids reports only the
   * first of them, and a lookup after a miss is never made.
   */
  @NonNull
  public static DialogThirdDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      // Assigning to NorrirelImageView casts the found view, so a plain ImageView under
      // iv_game_icon fails here with ClassCastException.
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The game name, version and package size texts come after the shared dialog ids. A layout
      // providing only the DialogCloseMiuiOptBinding ids therefore fails first at iv_game_icon,
      // which comes before them.
      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_ver;
      TextView tvGameVer = ViewBindings.findChildViewById(rootView, id);
      if (tvGameVer == null) {
        break missingId;
      }

      id = R.id.tv_pkg_size;
      TextView tvPkgSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgSize == null) {
        break missingId;
      }

      id = R.id.tv_third_download_tips;
      TextView tvThirdDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDownloadTips == null) {
        break missingId;
      }

      id = R.id.v_btn_divider1;
      View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider1 == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Another root type throws ClassCastException here, after
      // every child has been found.
      return new DialogThirdDownloadBinding((FrameLayout) rootView, buttonContainer, description,
          ivGameIcon, title, tvCancel, tvConfirm, tvGameName, tvGameVer, tvPkgSize,
          tvThirdDownloadTips, vBtnDivider1);
    }
    // For example, with tv_pkg_size absent, the eight earlier lookups pass, id holds
    // R.id.tv_pkg_size, and the message ends in id/tv_pkg_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_my_reservation_item row layout to typed fields for its download button, cancel
 * icon, game icon, info container and five text views. Both inflate overloads end in bind, the
 * only path to the private constructor. bind checks nine child views in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a binding instance always holds
 * every view non-null.
 */
package com.zalbemex.ping.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

public final class LayoutMyReservationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final SVGImageView ivCancelAppointment;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final LinearLayout llGameInfoContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRemark;

  @NonNull
  public final TextView tvGameSize;

  private LayoutMyReservationItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull SVGImageView ivCancelAppointment,
      @NonNull NorrirelImageView ivGameIcon, @NonNull LinearLayout llGameInfoContainer,
      @NonNull TextView tvError, @NonNull TextView tvGameCate, @NonNull TextView tvGameName,
      @NonNull TextView tvGameRemark, @NonNull TextView tvGameSize) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivCancelAppointment = ivCancelAppointment;
    this.ivGameIcon = ivGameIcon;
    this.llGameInfoContainer = llGameInfoContainer;
    this.tvError = tvError;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
    this.tvGameRemark = tvGameRemark;
    this.tvGameSize = tvGameSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // while the layout's own root is kept for bind. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_my_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyReservationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order. On a failure the break leaves id set to the missing view, and
    // the views after it are not checked.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_cancel_appointment;
      SVGImageView ivCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAppointment == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_game_info_container;
      LinearLayout llGameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameInfoContainer == null) {
        break missingId;
      }

      // The generic lookup casts to the declared variable type. A view with this id but of another
      // class would therefore fail with a ClassCastException rather than with the missing-view
      // error.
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

      // The root must be a LinearLayout for this cast. It is both the row view that getRoot
      // returns and the view the nine lookups above searched.
      return new LayoutMyReservationItemBinding((LinearLayout) rootView, downloadButton,
          ivCancelAppointment, ivGameIcon, llGameInfoContainer, tvError, tvGameCate, tvGameName,
          tvGameRemark, tvGameSize);
    }
    // Reached only after a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

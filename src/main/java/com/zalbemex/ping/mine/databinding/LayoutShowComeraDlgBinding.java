/*
 * Gives typed access to the views of an inflated dialog layout: three TextViews under a
 * BLLinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by id and builds the immutable binding. If any of those views is
 * absent, bind throws instead of returning.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutShowComeraDlgBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  private LayoutShowComeraDlgBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectAlbum, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowComeraDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowComeraDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_show_comera_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowComeraDlgBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_album;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLLinearLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutShowComeraDlgBinding((BLLinearLayout) rootView, tvCancel, tvSelectAlbum,
          tvTakePhoto);
    }
    // Only a break reaches this point, so id is the first lookup that failed. For example, a
    // layout lacking tv_select_album gives a message ending in its full resource name, of the form
    // package:id/tv_select_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to nine child views of the dialog_no_storage layout under a FrameLayout
 * root. These include a game icon and two extra tip texts besides the title, description and
 * cancel/confirm texts, so callers can fill them without repeating id lookups. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves all nine ids before the private
 * constructor stores them. No field is null, and none is reassigned after construction.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * Views of dialog_no_storage. ivGameIcon is typed as a plain ImageView here, while
 * DialogThirdDownloadBinding and DialogPlayNotesBinding type the same id as NorrirelImageView.
 */
public final class DialogNoStorageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be swapped after binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView description;

  /**
   * Because the field's type is ImageView, bind accepts any ImageView subclass placed under
   * iv_game_icon.
   */
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStorageTips;

  @NonNull
  public final View vBtnDivider1;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all nine
   * views are found.
   */
  private DialogNoStorageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull ImageView ivGameIcon, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvClearTips, @NonNull TextView tvConfirm, @NonNull TextView tvStorageTips,
      @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.ivGameIcon = ivGameIcon;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvClearTips = tvClearTips;
    this.tvConfirm = tvConfirm;
    this.tvStorageTips = tvStorageTips;
    this.vBtnDivider1 = vBtnDivider1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, while a given
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_no_storage, parent, false);
    // Adding to the parent happens after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the alphabetical order of the ids, from button_container to v_btn_divider1.
   * That order decides which id is reported when several are absent.
   */
  @NonNull
  public static DialogNoStorageBinding bind(@NonNull View rootView) {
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
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_clear_tips;
      TextView tvClearTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_storage_tips;
      TextView tvStorageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTips == null) {
        break missingId;
      }

      id = R.id.v_btn_divider1;
      View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new DialogNoStorageBinding((FrameLayout) rootView, buttonContainer, description,
          ivGameIcon, title, tvCancel, tvClearTips, tvConfirm, tvStorageTips, vBtnDivider1);
    }
    // For example, if tv_clear_tips and tv_storage_tips are both absent, the loop stops at
    // tv_clear_tips. The message then ends in id/tv_clear_tips, and tv_storage_tips is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

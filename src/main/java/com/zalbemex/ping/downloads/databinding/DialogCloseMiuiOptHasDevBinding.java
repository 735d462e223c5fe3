/*
 * Binds the dialog_close_miui_opt_has_dev layout in the same way DialogCloseMiuiOptBinding binds
 * its layout, with the same ids except that tv_third_download_tips is neither looked up nor
 * stored. Both inflate methods funnel into bind. bind checks six child ids in a fixed order and
 * builds the instance only when all six are found. Any miss raises a NullPointerException that
 * names the first missing id.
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

public final class DialogCloseMiuiOptHasDevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vBtnDivider1;

  /**
   * Private, so instances come only from bind, after each of the six lookups has returned a view.
   */
  private DialogCloseMiuiOptHasDevBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vBtnDivider1 = vBtnDivider1;
  }

  /**
   * The return type is narrowed from View to FrameLayout to match the layout's root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseMiuiOptHasDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseMiuiOptHasDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root and not parent. A
    // null parent is allowed unless attachToParent is true, since the next step then calls addView
    // on it.
    View root = inflater.inflate(R.layout.dialog_close_miui_opt_has_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseMiuiOptHasDevBinding bind(@NonNull View rootView) {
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

      id = R.id.v_btn_divider1;
      View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider1 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException even when all six children exist.
      return new DialogCloseMiuiOptHasDevBinding((FrameLayout) rootView, buttonContainer,
          description, title, tvCancel, tvConfirm, vBtnDivider1);
    }
    // For example, a layout lacking v_btn_divider1 passes the five earlier checks, leaves id at
    // R.id.v_btn_divider1, and produces a message ending in id/v_btn_divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

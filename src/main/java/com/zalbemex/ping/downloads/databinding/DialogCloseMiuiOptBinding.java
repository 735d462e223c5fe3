/*
 * Holds direct references to the children of the dialog_close_miui_opt layout, whose root is a
 * FrameLayout, so callers can use them without further id lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id and only then runs the private constructor.
 * A built instance therefore has every field set, and the fields never change afterwards.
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

public final class DialogCloseMiuiOptBinding implements ViewBinding {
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
  public final TextView tvThirdDownloadTips;

  @NonNull
  public final View vBtnDivider1;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private DialogCloseMiuiOptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvThirdDownloadTips, @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvThirdDownloadTips = tvThirdDownloadTips;
    this.vBtnDivider1 = vBtnDivider1;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseMiuiOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseMiuiOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent. A
    // given parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_close_miui_opt, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseMiuiOptBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's root is a FrameLayout. A root of another type fails here
      // with ClassCastException, after all lookups have passed.
      return new DialogCloseMiuiOptBinding((FrameLayout) rootView, buttonContainer, description,
          title, tvCancel, tvConfirm, tvThirdDownloadTips, vBtnDivider1);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title gives a
    // message ending in id/title. If both title and tv_confirm are missing, only title is named,
    // because the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rt_alert_dialog layout to nine typed child views: a title, a content text, a close
 * icon, a button container, three button labels and two dividers. Callers get an instance from
 * inflate(), which inflates the layout detached and then calls bind(), or by calling bind() on an
 * existing root. bind() looks up the children in a fixed order and throws as soon as one is
 * missing, so a constructed binding never has a null field.
 */
package com.norrirel.uikit.databinding;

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

public final class RtAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both divider fields are typed as plain View, so their lookups accept any view type that has
   * the id.
   */
  @NonNull
  public final View vBtnDivider1;

  @NonNull
  public final View vBtnDivider2;

  private RtAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView ivClose, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vBtnDivider1, @NonNull View vBtnDivider2) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.ivClose = ivClose;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBtnDivider1 = vBtnDivider1;
    this.vBtnDivider2 = vBtnDivider2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching with addView means bind() gets the inflated layout
    // root, not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rt_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. Because id is assigned
    // before each lookup, after a break it holds the first missing id. For example, a layout that
    // has button_container but lacks iv_close reports iv_close, and the seven later ids are not
    // checked.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_divider1;
      View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider1 == null) {
        break missingId;
      }

      id = R.id.v_btn_divider2;
      View vBtnDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups pass, so a root of another
      // type throws a ClassCastException.
      return new RtAlertDialogBinding((FrameLayout) rootView, buttonContainer, ivClose, tvBtn1,
          tvBtn2, tvBtn3, tvContent, tvTitle, vBtnDivider1, vBtnDivider2);
    }
    // The resource name is resolved only on failure, so successful binds never pay for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

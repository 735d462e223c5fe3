/*
 * Binds the rt_input_dialog layout to typed fields. These are the title, content, a text input
 * field, three button labels, their container and two dividers. bind() builds the object only
 * after every required child is found, which is why each public field is non-null. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then
 * delegate to bind().
 */
package com.norrirel.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class RtInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The one editable child. Its lookup sits second in bind(), so a layout missing both et_input
   * and a later view reports et_input.
   */
  @NonNull
  public final EditText etInput;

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

  @NonNull
  public final View vBtnDivider1;

  @NonNull
  public final View vBtnDivider2;

  private RtInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull EditText etInput, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vBtnDivider1, @NonNull View vBtnDivider2) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.etInput = etInput;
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
  public static RtInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind() needs.
    // Attachment, if requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.rt_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves the first absent id behind. Lookups
    // after it are skipped, so only one missing view is ever reported even when several are
    // absent.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // This is the last required child. Once it is found, the binding can be built.
      id = R.id.v_btn_divider2;
      View vBtnDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider2 == null) {
        break missingId;
      }

      // The FrameLayout cast is done only after every lookup succeeds. A root of another type
      // throws a ClassCastException instead of the missing-view exception.
      return new RtInputDialogBinding((FrameLayout) rootView, buttonContainer, etInput, tvBtn1,
          tvBtn2, tvBtn3, tvContent, tvTitle, vBtnDivider1, vBtnDivider2);
    }
    // Converts the failing numeric id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_privacy_dialog layout to typed fields: a button container, two button labels, a
 * content text and one divider. Instances come only from bind(), reached directly or through the
 * inflate overloads. bind() finds each child in a fixed order and throws on the first one that is
 * absent.
 */
package com.norrirel.uikit.databinding;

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

public final class LoginPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed only as View, so any kind of view carrying this id passes the lookup.
   */
  @NonNull
  public final View vBtnDivider1;

  private LoginPrivacyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvContent, @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.vBtnDivider1 = vBtnDivider1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind()
    // always sees the layout root. Requesting attachment without a parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being looked up. Breaking out of this labelled block
    // leaves it pointing at the first absent view. For example, if tv_btn_2 is missing, the
    // message names tv_btn_2 and tv_content is never checked.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_btn_divider1;
      View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider1 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // FrameLayout throws a ClassCastException.
      return new LoginPrivacyDialogBinding((FrameLayout) rootView, buttonContainer, tvBtn1, tvBtn2,
          tvContent, vBtnDivider1);
    }
    // This line is reached only through a break. The numeric id is turned into its readable
    // resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

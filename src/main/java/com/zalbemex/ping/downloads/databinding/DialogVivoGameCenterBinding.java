/*
 * Wraps one inflated dialog layout whose root is a FrameLayout and exposes its six required child
 * views as final fields. Callers get an instance either from inflate, which inflates the layout
 * and then calls bind, or from bind directly on a root they already have. Both paths end in the
 * private constructor, so every field is set once and is non-null.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class DialogVivoGameCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root typed as FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vBtnDivider1;

  private DialogVivoGameCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CheckBox checkbox,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvContent,
      @NonNull View vBtnDivider1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.checkbox = checkbox;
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
  public static DialogVivoGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, so the
    // root's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVivoGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong view. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_vivo_game_center, parent, false);
    // If the flag is true but the parent is null, the addView call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVivoGameCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id
    // that was just tried. Because the lookups run in the order shown, only the first missing view
    // is reported.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The cast requires rootView to be this layout's FrameLayout root; passing a child view
      // instead throws ClassCastException.
      return new DialogVivoGameCenterBinding((FrameLayout) rootView, buttonContainer, checkbox,
          tvBtn1, tvBtn2, tvContent, vBtnDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

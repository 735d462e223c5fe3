/*
 * Binds layout_biu_space_download_btn, a LinearLayout root holding a background layout, an SVG
 * image view, an animation view, a text and a divider. Every new root from the inflate overloads
 * goes through bind, which resolves the five children in a fixed order. It builds the holder only
 * when all five are present; otherwise it throws naming the first missing id.
 */
package com.zalbemex.ping.core.databinding;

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

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutBiuSpaceDownloadBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBg;

  @NonNull
  public final SVGImageView ivExpand;

  @NonNull
  public final RTLottieAnimationView ltIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as a plain View, so a view of any class with the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private LayoutBiuSpaceDownloadBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBg, @NonNull SVGImageView ivExpand,
      @NonNull RTLottieAnimationView ltIcon, @NonNull TextView tvText,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.ivExpand = ivExpand;
    this.ltIcon = ltIcon;
    this.tvText = tvText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiuSpaceDownloadBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiuSpaceDownloadBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_biu_space_download_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiuSpaceDownloadBtnBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. Because it is reassigned before each search, the value
    // left after a break is the missing one.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With both iv_expand and tv_text
      // missing, the block exits at iv_expand and the message names only that id.
      id = R.id.button_bg;
      LinearLayout buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      SVGImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.lt_icon;
      RTLottieAnimationView ltIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBiuSpaceDownloadBtnBinding((LinearLayout) rootView, buttonBg, ivExpand,
          ltIcon, tvText, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

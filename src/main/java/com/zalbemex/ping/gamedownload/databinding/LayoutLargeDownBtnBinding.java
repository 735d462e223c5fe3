/*
 * Holds typed references to the views of the large download button layout. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id in a fixed order. The
 * binding is constructed only when all six children are found; the first missing one aborts with
 * an exception naming its resource id.
 */
package com.zalbemex.ping.gamedownload.databinding;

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

public final class LayoutLargeDownBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBg;

  @NonNull
  public final SVGImageView ivExpand;

  @NonNull
  public final RTLottieAnimationView ltIcon;

  @NonNull
  public final View speedUpAnimation;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vDivider;

  private LayoutLargeDownBtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBg,
      @NonNull SVGImageView ivExpand, @NonNull RTLottieAnimationView ltIcon,
      @NonNull View speedUpAnimation, @NonNull TextView tvText, @NonNull View vDivider) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.ivExpand = ivExpand;
    this.ltIcon = ltIcon;
    this.speedUpAnimation = speedUpAnimation;
    this.tvText = tvText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeDownBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeDownBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the inflated root is
    // what gets bound rather than the parent; parent must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_large_down_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeDownBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this labeled
    // block the code below reports exactly the child that was missing; ids after the failing one
    // are not looked up.
    missingId: {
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

      id = R.id.speed_up_animation;
      View speedUpAnimation = ViewBindings.findChildViewById(rootView, id);
      if (speedUpAnimation == null) {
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

      // The root itself must be a LinearLayout, since it is cast here without a check.
      return new LayoutLargeDownBtnBinding((LinearLayout) rootView, buttonBg, ivExpand, ltIcon,
          speedUpAnimation, tvText, vDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

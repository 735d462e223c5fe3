/*
 * Binds the ping button layout, a LinearLayout root holding a background FrameLayout, an
 * SVGImageView for the expand icon, a plain View for speed_up_animation, a text view and a divider
 * view. inflate creates the root detached, attaches it only on request and hands it to bind, which
 * finds all five children or throws naming the first missing id.
 */
package com.zalbemex.ping.core.databinding;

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

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class LayoutPingBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final SVGImageView ivExpand;

  @NonNull
  public final View speedUpAnimation;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vDivider;

  private LayoutPingBtnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull SVGImageView ivExpand, @NonNull View speedUpAnimation, @NonNull TextView tvText,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivExpand = ivExpand;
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
  public static LayoutPingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout parameters; a null parent, as
    // from the one-argument overload, is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ping_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingBtnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_bg, iv_expand, speed_up_animation, tv_text, v_divider; a break exits with id
    // still set to the one that failed.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      SVGImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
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

      // Requires a LinearLayout root; a different root type fails this cast after every child was
      // found.
      return new LayoutPingBtnBinding((LinearLayout) rootView, flBg, ivExpand, speedUpAnimation,
          tvText, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

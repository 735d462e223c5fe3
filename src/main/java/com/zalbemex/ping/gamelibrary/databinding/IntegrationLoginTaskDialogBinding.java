/*
 * Binds integration_login_task_dialog_, a FrameLayout root holding six required child views of the
 * types declared below. The inflate overloads produce the root and forward it to bind. bind
 * resolves the children by id in declaration order and builds the binding through the private
 * constructor. A missing child ends binding with a NullPointerException that names its resource,
 * so no partly filled binding is returned.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;

public final class IntegrationLoginTaskDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final SVGImageView ivClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final NGTextView tvRule;

  private IntegrationLoginTaskDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBlurBg, @NonNull SVGImageView ivClose, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvBtn, @NonNull TextView tvGameName, @NonNull NGTextView tvRule) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.tvBtn = tvBtn;
    this.tvGameName = tvGameName;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegrationLoginTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegrationLoginTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below attaches the root separately so
    // that bind receives the dialog root rather than the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.integration_login_task_dialog_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegrationLoginTaskDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      // The found view is cast to SVGImageView on assignment, so a view with this id of an
      // unrelated class fails here with ClassCastException rather than at the null check.
      id = R.id.iv_close;
      SVGImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      NGTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new IntegrationLoginTaskDialogBinding((FrameLayout) rootView, ivBlurBg, ivClose,
          ivGameIcon, tvBtn, tvGameName, tvRule);
    }
    // Converts the failing numeric id to its package:type/name resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

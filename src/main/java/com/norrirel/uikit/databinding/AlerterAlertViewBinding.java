/*
 * Holds typed references to the views of the alerter_alert_view layout. Callers either inflate
 * that layout here or pass an already inflated root to bind(). bind() checks every required child
 * before building the object, so a returned binding never holds a null field. The layout root also
 * serves as the background container.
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
import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.displayer.RTRoundImageView;

public final class AlerterAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind() reuses the root for it instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout flAlertBackground;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final NGSVGImageView ivBackground;

  @NonNull
  public final RTRoundImageView ivIcon;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private AlerterAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAlertBackground, @NonNull LinearLayout innerContainer,
      @NonNull NGSVGImageView ivBackground, @NonNull RTRoundImageView ivIcon,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAlertBackground = flAlertBackground;
    this.innerContainer = innerContainer;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the returned view is the layout root and not the
    // parent. That root is what bind() expects. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. A break out of this block therefore leaves
    // the id of the first missing view for the error message below, and the remaining lookups are
    // skipped.
    missingId: {
      // There is no lookup here, so a root that is not a FrameLayout fails right away with a
      // ClassCastException rather than the missing-view error.
      FrameLayout flAlertBackground = (FrameLayout) rootView;

      id = R.id.innerContainer;
      LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      NGSVGImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RTRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlerterAlertViewBinding((FrameLayout) rootView, flAlertBackground, innerContainer,
          ivBackground, ivIcon, tvSummary, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

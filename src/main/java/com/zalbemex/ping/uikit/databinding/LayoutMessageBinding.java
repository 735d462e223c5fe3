/*
 * Binds the message layout: a LinearLayout root with an AppCompatImageView and a RedPointView
 * inside it. bind resolves the image first and the red point second, and leaves through a single
 * exception path at the first missing view. The ltRedPoint field needs no lookup because it is the
 * root itself, so ltRedPoint and getRoot() return one object.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.boom.R;

/**
 * A view binding for layout /layout_message
 */
public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout ltRedPoint;

  @NonNull
  public final RedPointView vRedPoint;

  private LayoutMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMessage, @NonNull LinearLayout ltRedPoint,
      @NonNull RedPointView vRedPoint) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ltRedPoint = ltRedPoint;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // There is no id check here because the root is reused as ltRedPoint. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout ltRedPoint = (LinearLayout) rootView;

      id = R.id.vRedPoint;
      RedPointView vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      return new LayoutMessageBinding((LinearLayout) rootView, ivMessage, ltRedPoint, vRedPoint);
    }
    // Reached only by a break; id still holds whichever of iv_message or vRedPoint was not found,
    // and that id's resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

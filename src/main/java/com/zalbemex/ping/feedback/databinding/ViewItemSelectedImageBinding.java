/*
 * Binds the view_item_selected_image layout, exposing its FrameLayout root, a delete icon and a
 * NorrirelImageView for the picture. The inflate overloads inflate the layout and then hand the
 * view to bind, which looks up both children and fails fast if either is absent.
 */
package com.zalbemex.ping.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class ViewItemSelectedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGImageView ivDel;

  @NonNull
  public final NorrirelImageView ivImage;

  private ViewItemSelectedImageBinding(@NonNull FrameLayout rootView, @NonNull SVGImageView ivDel,
      @NonNull NorrirelImageView ivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and addView is called only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the exception after this block names the view that was
    // not found. For example, a missing iv_del stops at the first check, and the message reports
    // R.id.iv_del.
    missingId: {
      id = R.id.iv_del;
      SVGImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NorrirelImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewItemSelectedImageBinding((FrameLayout) rootView, ivDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

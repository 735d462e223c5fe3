/*
 * Binds the publish pop-up layout, whose ConstraintLayout root is also exposed as clPopContainer
 * and holds a close image, a pop image and two text views. inflate builds the tree, attaching it
 * only when asked. bind resolves the four children in order and throws a NullPointerException that
 * names the first absent id.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutPublishPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clPopContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopImg;

  @NonNull
  public final TextView tvPopMore;

  @NonNull
  public final TextView tvTips;

  private LayoutPublishPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivPopImg, @NonNull TextView tvPopMore, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPopContainer = clPopContainer;
    this.ivClose = ivClose;
    this.ivPopImg = ivPopImg;
    this.tvPopMore = tvPopMore;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_publish_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists; the root is cast because findChildViewById searches only
      // below it.
      ConstraintLayout clPopContainer = (ConstraintLayout) rootView;

      // id is first assigned here, so every break below leaves it set to a real lookup.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_img;
      ImageView ivPopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopImg == null) {
        break missingId;
      }

      id = R.id.tv_pop_more;
      TextView tvPopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new LayoutPublishPopUpBinding((ConstraintLayout) rootView, clPopContainer, ivClose,
          ivPopImg, tvPopMore, tvTips);
    }
    // id holds the lookup that failed; for example, a missing tv_tips gives a message ending in
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

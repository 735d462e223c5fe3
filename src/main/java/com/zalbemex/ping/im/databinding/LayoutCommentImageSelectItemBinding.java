/*
 * Binds the views of an image tile layout that has delete, loading, mask and error views layered
 * over the image, and holds each as a final field after one lookup. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind on a view
 * already inflated. getRoot hands back the outer frame. bind requires all five child ids to be
 * present, so the layout and this class must change together.
 */
package com.zalbemex.ping.im.databinding;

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

import com.norrirel.uikit.widget.imageview.SquareImageView;
import com.zalbemex.boom.R;

public final class LayoutCommentImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SquareImageView ivMask;

  @NonNull
  public final TextView tvError;

  private LayoutCommentImageSelectItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivLoading,
      @NonNull SquareImageView ivMask, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.ivMask = ivMask;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting it use parent
    // to build layout params. Attaching is done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.layout_comment_image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id holding
    // that view's id. For example, with iv_del present but iv_image absent, the message names
    // iv_image.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      SquareImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCommentImageSelectItemBinding((FrameLayout) rootView, ivDel, ivImage,
          ivLoading, ivMask, tvError);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

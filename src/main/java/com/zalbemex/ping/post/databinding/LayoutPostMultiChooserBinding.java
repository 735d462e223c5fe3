/*
 * Binds the multi chooser layout by inflating it straight into a caller-supplied parent and then
 * searching that parent for twelve child views. Unlike the other bindings here, the root is the
 * parent itself, so getRoot returns the caller's ViewGroup. bind looks the children up one after
 * another and stops at the first missing one, throwing a NullPointerException that names its id. A
 * binding is built only when all twelve exist.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutPostMultiChooserBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; when built through inflate this is the parent, which
   * also keeps any views it held before.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView changeVideoThumb;

  @NonNull
  public final RelativeLayout changeVideoThumbLayout;

  @NonNull
  public final CardView flVideoContainer;

  @NonNull
  public final ImageView ivVideoDel;

  @NonNull
  public final PhenixImageView ivVideoImage;

  @NonNull
  public final ImageView ivVideoLoading;

  @NonNull
  public final View ivVideoMask;

  @NonNull
  public final ImageView ivVideoPlayIcon;

  @NonNull
  public final LinearLayout llVideoLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideoError;

  @NonNull
  public final TextView tvVideoProgress;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutPostMultiChooserBinding(@NonNull View rootView,
      @NonNull TextView changeVideoThumb, @NonNull RelativeLayout changeVideoThumbLayout,
      @NonNull CardView flVideoContainer, @NonNull ImageView ivVideoDel,
      @NonNull PhenixImageView ivVideoImage, @NonNull ImageView ivVideoLoading,
      @NonNull View ivVideoMask, @NonNull ImageView ivVideoPlayIcon,
      @NonNull LinearLayout llVideoLoading, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvVideoError, @NonNull TextView tvVideoProgress) {
    this.rootView = rootView;
    this.changeVideoThumb = changeVideoThumb;
    this.changeVideoThumbLayout = changeVideoThumbLayout;
    this.flVideoContainer = flVideoContainer;
    this.ivVideoDel = ivVideoDel;
    this.ivVideoImage = ivVideoImage;
    this.ivVideoLoading = ivVideoLoading;
    this.ivVideoMask = ivVideoMask;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
    this.llVideoLoading = llVideoLoading;
    this.recyclerView = recyclerView;
    this.tvVideoError = tvVideoError;
    this.tvVideoProgress = tvVideoProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate, returns the parent given there, not a view created by this
    // layout.
    return rootView;
  }

  @NonNull
  public static LayoutPostMultiChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message parent and nothing is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the new views to parent, so there is no
    // attachToParent flag and bind is given parent to search.
    inflater.inflate(R.layout.layout_post_multi_chooser, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPostMultiChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields; when several views are missing, only the first in
      // this order is reported.
      id = R.id.change_video_thumb;
      TextView changeVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoThumb == null) {
        break missingId;
      }

      id = R.id.change_video_thumb_layout;
      RelativeLayout changeVideoThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoThumbLayout == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      CardView flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_del;
      ImageView ivVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDel == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      // The generic lookup casts to PhenixImageView at this assignment, so a view of another type
      // with this id throws ClassCastException instead of the missing-id message.
      PhenixImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_video_loading;
      ImageView ivVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLoading == null) {
        break missingId;
      }

      id = R.id.iv_video_mask;
      View ivVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMask == null) {
        break missingId;
      }

      id = R.id.iv_video_play_icon;
      ImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_loading;
      LinearLayout llVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_video_error;
      TextView tvVideoError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoError == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayoutPostMultiChooserBinding(rootView, changeVideoThumb, changeVideoThumbLayout,
          flVideoContainer, ivVideoDel, ivVideoImage, ivVideoLoading, ivVideoMask,
          ivVideoPlayIcon, llVideoLoading, recyclerView, tvVideoError, tvVideoProgress);
    }
    // Reached only by break; id still holds the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

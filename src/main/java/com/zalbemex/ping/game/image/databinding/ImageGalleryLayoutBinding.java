/*
 * Binds the image_gallery_layout: inflate builds it and bind finds the single required NGViewPager
 * under the FrameLayout root, keeping both in final fields; an absent id makes bind throw with
 * that id's name.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.boom.R;

public final class ImageGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NGViewPager galleryContainerVp;

  private ImageGalleryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NGViewPager galleryContainerVp) {
    this.rootView = rootView;
    this.galleryContainerVp = galleryContainerVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no layout params from a parent; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the result is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.image_gallery_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gallery_container_vp;
      NGViewPager galleryContainerVp = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainerVp == null) {
        break missingId;
      }

      // The FrameLayout cast throws if the root is of another type.
      return new ImageGalleryLayoutBinding((FrameLayout) rootView, galleryContainerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

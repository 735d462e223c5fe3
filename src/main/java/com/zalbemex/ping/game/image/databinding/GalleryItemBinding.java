/*
 * Binds the gallery_item layout: inflate builds it and bind finds the one required ImageViewTouch
 * by id, wrapping it with the FrameLayout root; without that id bind throws, naming it.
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

import com.norrirel.uikit.widget.imagezoom.ImageViewTouch;
import com.zalbemex.boom.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch galleryItemIv;

  private GalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch galleryItemIv) {
    this.rootView = rootView;
    this.galleryItemIv = galleryItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root rather than the parent that attaching here
    // would return.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gallery_item_iv;
      // findChildViewById looks only below the root and skips the root itself, so gallery_item_iv
      // must sit on a child view.
      ImageViewTouch galleryItemIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemIv == null) {
        break missingId;
      }

      // Casting fails if the layout's root is not a FrameLayout.
      return new GalleryItemBinding((FrameLayout) rootView, galleryItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

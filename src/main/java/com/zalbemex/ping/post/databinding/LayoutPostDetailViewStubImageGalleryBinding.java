/*
 * Binds the image gallery layout, whose root view is itself the PostDetailImageGallery, so bind
 * makes no child lookups. inflate builds the view tree and bind wraps it, with rootView and
 * imageGallery referring to the same object.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.detail.widget.PostDetailImageGallery;

public final class LayoutPostDetailViewStubImageGalleryBinding implements ViewBinding {
  @NonNull
  private final PostDetailImageGallery rootView;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final PostDetailImageGallery imageGallery;

  private LayoutPostDetailViewStubImageGalleryBinding(@NonNull PostDetailImageGallery rootView,
      @NonNull PostDetailImageGallery imageGallery) {
    this.rootView = rootView;
    this.imageGallery = imageGallery;
  }

  @Override
  @NonNull
  public PostDetailImageGallery getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailViewStubImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailViewStubImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_detail_view_stub_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailViewStubImageGalleryBinding bind(@NonNull View rootView) {
    // The only failure check, since the root is used directly instead of searched; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    PostDetailImageGallery imageGallery = (PostDetailImageGallery) rootView;

    return new LayoutPostDetailViewStubImageGalleryBinding((PostDetailImageGallery) rootView, imageGallery);
  }
}

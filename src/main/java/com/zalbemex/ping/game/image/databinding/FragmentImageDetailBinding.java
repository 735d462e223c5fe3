/*
 * Binds the fragment_image_detail layout: inflate builds the tree and hands its root to bind,
 * which finds four required views by id and keeps them with the FrameLayout root in final fields.
 * FragmentGameImageDetailBinding binds the same four ids with the same view types, so a type
 * change under any of them has to be made in both layouts.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.wight.ImageGalleryView;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView enterAnimationView;

  @NonNull
  public final NorrirelImageView exitAnimationView;

  @NonNull
  public final ImageGalleryView galleryView;

  @NonNull
  public final View vImageBg;

  private FragmentImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView enterAnimationView, @NonNull NorrirelImageView exitAnimationView,
      @NonNull ImageGalleryView galleryView, @NonNull View vImageBg) {
    this.rootView = rootView;
    this.enterAnimationView = enterAnimationView;
    this.exitAnimationView = exitAnimationView;
    this.galleryView = galleryView;
    this.vImageBg = vImageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the new view, not the parent that attachToRoot true would
    // return; the parent still gives layout params.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Tried in this order with id tracking the current lookup; if gallery_view is absent, the
      // two animation views are found, id is left at R.id.gallery_view, and that name goes into
      // the exception.
      id = R.id.enter_animation_view;
      NorrirelImageView enterAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (enterAnimationView == null) {
        break missingId;
      }

      id = R.id.exit_animation_view;
      NorrirelImageView exitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (exitAnimationView == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      ImageGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.v_image_bg;
      View vImageBg = ViewBindings.findChildViewById(rootView, id);
      if (vImageBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all four views are found.
      return new FragmentImageDetailBinding((FrameLayout) rootView, enterAnimationView,
          exitAnimationView, galleryView, vImageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_game_image_detail layout: inflate builds the view tree from the layout and
 * hands its root to bind, which looks up nine required child views by id and keeps them with the
 * FrameLayout root in final fields. Callers reach each view through its public field and the root
 * through getRoot. A layout that lacks any one of these ids makes bind throw rather than return a
 * partial binding.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.wight.ImageGalleryView;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGameImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView enterAnimationView;

  @NonNull
  public final NorrirelImageView exitAnimationView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageGalleryView galleryView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SVGImageView ivAddEmoji;

  @NonNull
  public final SVGImageView ivDownload;

  /**
   * The same toolbar id is bound as PictureToolBar in fragment_multi_chooser; here the view under
   * it must be a SubToolBar, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final View vImageBg;

  private FragmentGameImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView enterAnimationView, @NonNull NorrirelImageView exitAnimationView,
      @NonNull FrameLayout flBottom, @NonNull ImageGalleryView galleryView,
      @NonNull ImageView imageView, @NonNull SVGImageView ivAddEmoji,
      @NonNull SVGImageView ivDownload, @NonNull SubToolBar toolbar, @NonNull View vImageBg) {
    this.rootView = rootView;
    this.enterAnimationView = enterAnimationView;
    this.exitAnimationView = exitAnimationView;
    this.flBottom = flBottom;
    this.galleryView = galleryView;
    this.imageView = imageView;
    this.ivAddEmoji = ivAddEmoji;
    this.ivDownload = ivDownload;
    this.toolbar = toolbar;
    this.vImageBg = vImageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds the tree detached, with no parent to supply layout params; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the inflated view, where attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_game_image_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameImageDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and id always holds the one being tried, so the first absent
      // view is the one named; with only iv_download missing, the seven lookups before it pass, id
      // is R.id.iv_download, and the message ends with its full resource name in
      // package:id/iv_download form.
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

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      ImageGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_add_emoji;
      SVGImageView ivAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmoji == null) {
        break missingId;
      }

      id = R.id.iv_download;
      SVGImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_image_bg;
      View vImageBg = ViewBindings.findChildViewById(rootView, id);
      if (vImageBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here even after every lookup passes.
      return new FragmentGameImageDetailBinding((FrameLayout) rootView, enterAnimationView,
          exitAnimationView, flBottom, galleryView, imageView, ivAddEmoji, ivDownload, toolbar,
          vImageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

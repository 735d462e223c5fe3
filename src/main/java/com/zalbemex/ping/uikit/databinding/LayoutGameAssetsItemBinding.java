/*
 * Wraps the game assets item layout, whose whole tree is a single ImageView. Because the root is
 * itself the icon, bind does no child lookup: it only checks for null and casts, so rootView and
 * ivGameIcon refer to the same object.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

/**
 * A view binding for layout /layout_game_assets_item
 */
public final class LayoutGameAssetsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGameIcon;

  private LayoutGameAssetsItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivGameIcon) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameAssetsItemBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null root is rejected explicitly with an exception that
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView. The same
    // object then fills both constructor arguments.
    ImageView ivGameIcon = (ImageView) rootView;

    return new LayoutGameAssetsItemBinding((ImageView) rootView, ivGameIcon);
  }
}

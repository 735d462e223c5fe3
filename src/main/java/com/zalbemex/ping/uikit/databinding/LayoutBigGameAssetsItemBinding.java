/*
 * Binds a layout made of a single ImageView. The root itself is the game icon, so bind performs no
 * lookup, and both getRoot and ivGameIcon return the same object.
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

public final class LayoutBigGameAssetsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGameIcon;

  private LayoutBigGameAssetsItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGameIcon) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigGameAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigGameAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_big_game_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigGameAssetsItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the icon; a root that is not an ImageView throws ClassCastException.
    ImageView ivGameIcon = (ImageView) rootView;

    return new LayoutBigGameAssetsItemBinding((ImageView) rootView, ivGameIcon);
  }
}

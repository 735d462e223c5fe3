/*
 * Binds the single iv_share_image ImageView of the layout_game_binding_share layout, whose root
 * must be a FrameLayout, following the same inflate-then-bind path as the other bindings in this
 * package.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutGameBindingShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShareImage;

  private LayoutGameBindingShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShareImage) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBindingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBindingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so parent only lends its
    // layout params. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_game_binding_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBindingShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. A root of another type fails here even though the
      // lookup found the image.
      return new LayoutGameBindingShareBinding((FrameLayout) rootView, ivShareImage);
    }
    // With only one lookup, this line is reached only when iv_share_image is absent, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

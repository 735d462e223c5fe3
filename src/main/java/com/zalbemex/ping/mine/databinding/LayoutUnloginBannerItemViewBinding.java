/*
 * Binds a banner item layout whose FrameLayout root holds a single PhenixImageView. The inflate
 * overloads inflate the layout and pass it to bind. bind either returns the binding or throws
 * naming the image view's id.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutUnloginBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhenixImageView imageView;

  private LayoutUnloginBannerItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull PhenixImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnloginBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnloginBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflater is told not to attach even when a
    // parent is given.
    View root = inflater.inflate(R.layout.layout_unlogin_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnloginBannerItemViewBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      PhenixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutUnloginBannerItemViewBinding((FrameLayout) rootView, imageView);
    }
    // With only one lookup in bind, the only id that can reach here is image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

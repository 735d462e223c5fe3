/*
 * Holds the views of one image item: a FrameLayout root and the image view it contains. Both
 * inflate overloads end in bind, which finds the image by id and builds the holder, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.zalbemex.ping.gameinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameInfoImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView ivImage;

  private LayoutGameInfoImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the item root rather than the parent; attaching is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_info_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      NorrirelImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast assumes the layout root is a FrameLayout
      // and throws ClassCastException otherwise.
      return new LayoutGameInfoImageItemBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

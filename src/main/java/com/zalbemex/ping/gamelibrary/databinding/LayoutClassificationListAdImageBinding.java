/*
 * Binds layout_classification_list_ad_image, a FrameLayout root with one required RTRoundImageView
 * child. inflate creates the view tree and delegates to bind. bind finds the banner by id and
 * wraps it with the root, or throws a NullPointerException naming the id when it is not present.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.displayer.RTRoundImageView;
import com.zalbemex.boom.R;

public final class LayoutClassificationListAdImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTRoundImageView gameLibraryBanner;

  private LayoutClassificationListAdImageBinding(@NonNull FrameLayout rootView,
      @NonNull RTRoundImageView gameLibraryBanner) {
    this.rootView = rootView;
    this.gameLibraryBanner = gameLibraryBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassificationListAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassificationListAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classification_list_ad_image, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassificationListAdImageBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // There is only one lookup, so if this block breaks, id is always R.id.game_library_banner.
    missingId: {
      id = R.id.game_library_banner;
      // The search covers rootView's descendants, not rootView itself, so the banner must be a
      // child element even though it is the only view bound.
      RTRoundImageView gameLibraryBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameLibraryBanner == null) {
        break missingId;
      }

      return new LayoutClassificationListAdImageBinding((FrameLayout) rootView, gameLibraryBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

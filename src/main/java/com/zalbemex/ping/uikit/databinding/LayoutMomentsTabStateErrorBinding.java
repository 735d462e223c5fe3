/*
 * Exposes the moments tab error-state layout through typed fields: an ErrorView root holding an
 * NGSVGImageView, subtitle and title TextViews, and a RelativeLayout container. The inflate
 * overloads create the view tree and delegate to bind, and bind can also be called on a root
 * inflated elsewhere. Lookups run in the order image, subtitle, title, container. The first one
 * that returns null ends the search with an exception naming that id.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.ErrorView;

/**
 * A view binding for layout /layout_moments_tab_state_error
 */
public final class LayoutMomentsTabStateErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final NGSVGImageView errorImage;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RelativeLayout stateViewContainer;

  private LayoutMomentsTabStateErrorBinding(@NonNull ErrorView rootView,
      @NonNull NGSVGImageView errorImage, @NonNull TextView errorSubtitle,
      @NonNull TextView errorTitle, @NonNull RelativeLayout stateViewContainer) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsTabStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsTabStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moments_tab_state_error, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding tied to the inflated ErrorView even
      // when it is added to parent. In that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsTabStateErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below; on success the method
    // returns from inside the block.
    missingId: {
      id = R.id.error_image;
      NGSVGImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be an ErrorView; a root of another type throws
      // ClassCastException even when all four children were found.
      return new LayoutMomentsTabStateErrorBinding((ErrorView) rootView, errorImage, errorSubtitle,
          errorTitle, stateViewContainer);
    }
    // For example, if error_subtitle is missing, the image was found but title and container are
    // never looked up, and the message names error_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_create_moments_view layout, rooted at a FrameLayout, to a create button and a
 * mask container. inflate passes the inflated root to bind. bind finds both views by id and throws
 * a NullPointerException naming whichever is missing first.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutCreateMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying the create_button id.
   */
  @NonNull
  public final View createButton;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutCreateMomentsViewBinding(@NonNull FrameLayout rootView, @NonNull View createButton,
      @NonNull BLLinearLayout maskView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens in the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_create_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateMomentsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // create_button is checked before mask_view, so if both are missing the error names
    // create_button.
    missingId: {
      id = R.id.create_button;
      View createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a FrameLayout for the cast to
      // succeed.
      return new LayoutCreateMomentsViewBinding((FrameLayout) rootView, createButton, maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

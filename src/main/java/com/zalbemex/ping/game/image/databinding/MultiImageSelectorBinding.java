/*
 * Binds the multi_image_selector layout: inflate builds it and bind finds five required views by
 * id under the FixedAspectRatioFrameLayout root, then keeps all of them in final fields. Callers
 * read the checkbox, image, amount text, check area and mask from those fields; the first absent
 * id, in the order of the lookups, makes bind throw naming it.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.FixedAspectRatioFrameLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class MultiImageSelectorBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final NorrirelImageView image;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View viewCheckArea;

  @NonNull
  public final View viewMask;

  private MultiImageSelectorBinding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull NorrirelImageView image, @NonNull TextView tvAmount,
      @NonNull View viewCheckArea, @NonNull View viewMask) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.tvAmount = tvAmount;
    this.viewCheckArea = viewCheckArea;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate keeps root as the selector cell itself, which is
    // what bind and getRoot expect.
    View root = inflater.inflate(R.layout.multi_image_selector, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageSelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: with checkbox and view_mask both absent, the break fires
      // at checkbox and only that id is reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Here the view under image must be a NorrirelImageView, unlike the list popup item layout
      // that binds the same id as PhenixImageView.
      id = R.id.image;
      NorrirelImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.view_check_area;
      View viewCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckArea == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast needs a FixedAspectRatioFrameLayout root; any other root throws even after all
      // five views are found.
      return new MultiImageSelectorBinding((FixedAspectRatioFrameLayout) rootView, checkbox, image,
          tvAmount, viewCheckArea, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

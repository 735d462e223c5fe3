/*
 * Binds the views of the layout_game_asset_notbinding_moments_view layout to typed fields. Callers
 * either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up seven required children by id in a fixed order. It
 * returns an instance holding all of them, or throws at the first one it cannot find, and the
 * instance keeps the FrameLayout root and each child in final fields.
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
import com.noober.background.view.BLLinearLayout;

public final class LayoutGameAssetNotbindingMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCompleteBinding;

  @NonNull
  public final ImageView ivGoBinding;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutGameAssetNotbindingMomentsViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCompleteBinding, @NonNull ImageView ivGoBinding,
      @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3,
      @NonNull ImageView ivHeader, @NonNull BLLinearLayout maskView) {
    this.rootView = rootView;
    this.ivCompleteBinding = ivCompleteBinding;
    this.ivGoBinding = ivGoBinding;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivHeader = ivHeader;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutGameAssetNotbindingMomentsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameAssetNotbindingMomentsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below with addView, so bind always
    // receives the inflated root itself. parent still supplies the root's layout params. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_asset_notbinding_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameAssetNotbindingMomentsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_complete_binding;
      ImageView ivCompleteBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteBinding == null) {
        break missingId;
      }

      id = R.id.iv_go_binding;
      ImageView ivGoBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBinding == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type passes all seven lookups and then fails
      // here with a ClassCastException.
      return new LayoutGameAssetNotbindingMomentsViewBinding((FrameLayout) rootView,
          ivCompleteBinding, ivGoBinding, ivGuide1, ivGuide2, ivGuide3, ivHeader, maskView);
    }
    // This is reached only through a break, with id holding the first missing view. For example,
    // if iv_guide_2 is absent, the three lookups before it succeed, the message names iv_guide_2's
    // full resource name, and iv_guide_3 and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

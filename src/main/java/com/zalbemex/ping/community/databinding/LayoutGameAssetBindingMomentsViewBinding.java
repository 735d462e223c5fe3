/*
 * Binds the game asset moments view layout, a FrameLayout root holding the emotion moments layout
 * and a mask view. It looks up the same two ids as the emotion moments view binding in this
 * package but inflates a different layout resource. inflate passes the root to bind, which finds
 * both children or throws for the first one it cannot find.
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
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutGameAssetBindingMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmotionMomentsLayout emotionMomentLayout;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutGameAssetBindingMomentsViewBinding(@NonNull FrameLayout rootView,
      @NonNull EmotionMomentsLayout emotionMomentLayout, @NonNull BLLinearLayout maskView) {
    this.rootView = rootView;
    this.emotionMomentLayout = emotionMomentLayout;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameAssetBindingMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameAssetBindingMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root; it is added to parent only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_asset_binding_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameAssetBindingMomentsViewBinding bind(@NonNull View rootView) {
    int id;
    // emotion_moment_layout is looked up before mask_view, so if both are missing, the first is
    // the one reported.
    missingId: {
      id = R.id.emotion_moment_layout;
      EmotionMomentsLayout emotionMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionMomentLayout == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The cast requires layout_game_asset_binding_moments_view to have a FrameLayout as its root
      // element.
      return new LayoutGameAssetBindingMomentsViewBinding((FrameLayout) rootView,
          emotionMomentLayout, maskView);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

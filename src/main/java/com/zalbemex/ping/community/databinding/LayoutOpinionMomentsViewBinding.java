/*
 * Binds the opinion moments layout, a FrameLayout root holding an EmotionMomentsLayout and a
 * BLLinearLayout, to final fields. bind searches for the emotion layout first and the mask view
 * second and throws on the first one absent, so inflate returns a binding only when both exist.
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

public final class LayoutOpinionMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmotionMomentsLayout emotionMomentLayout;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutOpinionMomentsViewBinding(@NonNull FrameLayout rootView,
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
  public static LayoutOpinionMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpinionMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind; attaching happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_opinion_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpinionMomentsViewBinding bind(@NonNull View rootView) {
    int id;
    // If emotion_moment_layout is absent, the break fires with id still R.id.emotion_moment_layout
    // and mask_view is never searched, so the message names only the first missing view.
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

      // The FrameLayout cast runs only after both lookups succeed.
      return new LayoutOpinionMomentsViewBinding((FrameLayout) rootView, emotionMomentLayout,
          maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the emotion moments view layout, whose root is a FrameLayout. It finds two children, the
 * moments layout and the mask view, and holds them as fields. The inflate overloads inflate the
 * layout resource and pass the root to bind, which finds both children or throws for the first one
 * it cannot find.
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

public final class LayoutEmotionMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmotionMomentsLayout emotionMomentLayout;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutEmotionMomentsViewBinding(@NonNull FrameLayout rootView,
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
  public static LayoutEmotionMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent; the root is
    // added to parent only when asked, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_emotion_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionMomentsViewBinding bind(@NonNull View rootView) {
    int id;
    // emotion_moment_layout is checked first, so if both ids are missing, the exception names that
    // one.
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

      // The cast requires the root element of layout_emotion_moments_view to be a FrameLayout.
      return new LayoutEmotionMomentsViewBinding((FrameLayout) rootView, emotionMomentLayout,
          maskView);
    }
    // id still holds the lookup that broke out of the block, so the resource name in the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

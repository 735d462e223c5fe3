/*
 * Binds the loading-state layout, whose root FrameLayout is also the state view container, so no
 * children are looked up and bind cannot fail for a missing id.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutEmotionStateLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stateViewContainer;

  private LayoutEmotionStateLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout stateViewContainer) {
    this.rootView = rootView;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmotionStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emotion_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionStateLoadingBinding bind(@NonNull View rootView) {
    // Explicit null check, because bind calls no method on rootView that would otherwise fail with
    // a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and the root are the same object, so both fields refer to one view.
    FrameLayout stateViewContainer = (FrameLayout) rootView;

    return new LayoutEmotionStateLoadingBinding((FrameLayout) rootView, stateViewContainer);
  }
}

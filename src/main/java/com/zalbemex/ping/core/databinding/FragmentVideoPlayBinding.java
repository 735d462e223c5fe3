/*
 * Binds fragment_video_play, whose only view is a root FrameLayout, so the holder needs no child
 * lookups.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Public handle to the same FrameLayout that getRoot returns through rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentVideoPlayBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what rejects
    // a null root, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast object. A root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new FragmentVideoPlayBinding((FrameLayout) rootView, rootLayout);
  }
}

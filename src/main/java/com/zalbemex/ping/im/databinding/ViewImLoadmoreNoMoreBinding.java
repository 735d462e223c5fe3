/*
 * Binds a layout whose root is a FrameLayout and that exposes no child views, so the binding holds
 * only that root. Both inflate methods end in bind, which checks for null and wraps the view.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class ViewImLoadmoreNoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewImLoadmoreNoMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImLoadmoreNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImLoadmoreNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_im_loadmore_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImLoadmoreNoMoreBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named after the parameter rather than building a
    // binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other view type throws
    // ClassCastException here.
    return new ViewImLoadmoreNoMoreBinding((FrameLayout) rootView);
  }
}

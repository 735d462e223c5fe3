/*
 * View binding for a layout whose root view is itself a `BubbleLayout`, so there are no child
 * lookups. `bind` only null-checks and casts the root.
 */
package com.zalbemex.ping.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.zalbemex.ping.home.widget.tutorial.BubbleLayout;

public final class LayoutBubbleBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  private LayoutBubbleBinding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout bubbleLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleBinding bind(@NonNull View rootView) {
    // Fails with a plain `NullPointerException` labelled "rootView" before the cast can be
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bubble view itself, so `bubbleLayout` and `getRoot()` return the same
    // object. A root of any other type throws `ClassCastException` here.
    BubbleLayout bubbleLayout = (BubbleLayout) rootView;

    return new LayoutBubbleBinding((BubbleLayout) rootView, bubbleLayout);
  }
}

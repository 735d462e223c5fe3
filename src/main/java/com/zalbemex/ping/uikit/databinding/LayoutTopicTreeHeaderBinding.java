/*
 * Wraps the topic tree header layout, whose root is a BLLinearLayout and which exposes no child
 * views. bind only null-checks and casts the root, so the binding is a typed handle on that one
 * view. Anything inside it has to be located by other means.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

/**
 * A view binding for layout /layout_topic_tree_header
 */
public final class LayoutTopicTreeHeaderBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  private LayoutTopicTreeHeaderBinding(@NonNull BLLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_topic_tree_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTreeHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BLLinearLayout fails here with ClassCastException. With no ids to
    // resolve, this is the only check besides the null check.
    return new LayoutTopicTreeHeaderBinding((BLLinearLayout) rootView);
  }
}

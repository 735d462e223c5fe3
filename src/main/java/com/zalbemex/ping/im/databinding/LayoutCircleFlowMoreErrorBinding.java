/*
 * Wraps the load-more error layout, whose root is itself a single TextView, so the root and
 * agLayoutLoadMoreError are the same view. No child lookups happen: bind only checks for null and
 * casts, and both inflate overloads end in bind.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutCircleFlowMoreErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreError;

  private LayoutCircleFlowMoreErrorBinding(@NonNull TextView rootView,
      @NonNull TextView agLayoutLoadMoreError) {
    this.rootView = rootView;
    this.agLayoutLoadMoreError = agLayoutLoadMoreError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFlowMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowMoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_flow_more_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowMoreErrorBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws ClassCastException.
    TextView agLayoutLoadMoreError = (TextView) rootView;

    return new LayoutCircleFlowMoreErrorBinding((TextView) rootView, agLayoutLoadMoreError);
  }
}

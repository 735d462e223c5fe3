/*
 * Wraps the "no more" load-more layout, whose root is a single TextView exposed both through
 * getRoot and as agLayoutLoadMoreNoMore. bind checks for null and casts the root without searching
 * children, and each inflate overload passes its freshly inflated root to bind.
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

public final class LayoutCircleFlowNoMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreNoMore;

  private LayoutCircleFlowNoMoreBinding(@NonNull TextView rootView,
      @NonNull TextView agLayoutLoadMoreNoMore) {
    this.rootView = rootView;
    this.agLayoutLoadMoreNoMore = agLayoutLoadMoreNoMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFlowNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_flow_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowNoMoreBinding bind(@NonNull View rootView) {
    // Needed because a null root would pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice, once for the field and once for the root; a non-TextView root
    // throws ClassCastException.
    TextView agLayoutLoadMoreNoMore = (TextView) rootView;

    return new LayoutCircleFlowNoMoreBinding((TextView) rootView, agLayoutLoadMoreNoMore);
  }
}

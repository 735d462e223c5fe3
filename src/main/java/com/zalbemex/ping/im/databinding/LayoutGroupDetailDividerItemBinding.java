/*
 * Wraps a layout that has no child views to look up, so the binding only holds its root view. Both
 * inflate overloads end in bind, which checks the root for null and wraps it.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGroupDetailDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutGroupDetailDividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDetailDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params; attaching happens below if asked.
    View root = inflater.inflate(R.layout.layout_group_detail_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDetailDividerItemBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only failure bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGroupDetailDividerItemBinding(rootView);
  }
}

/*
 * Binds layout_ag_list_view_empty_no_more, a layout made of a single TextView, to a holder whose
 * only view is that root.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutAgListViewEmptyNoMoreBinding implements ViewBinding {
  /**
   * The only view held. No public field is exposed, so callers reach the TextView through getRoot.
   */
  @NonNull
  private final TextView rootView;

  private LayoutAgListViewEmptyNoMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgListViewEmptyNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgListViewEmptyNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ag_list_view_empty_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgListViewEmptyNoMoreBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with a plain NullPointerException, not the missing-id message used
    // by bindings that look up children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new LayoutAgListViewEmptyNoMoreBinding((TextView) rootView);
  }
}

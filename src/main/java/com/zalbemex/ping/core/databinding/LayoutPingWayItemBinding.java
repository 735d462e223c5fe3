/*
 * Binds a layout whose root is a single TextView, so there are no children to look up: the root
 * itself is the only bound view.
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

public final class LayoutPingWayItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; changes through either field affect the same view.
   */
  @NonNull
  public final TextView tvEvent;

  private LayoutPingWayItemBinding(@NonNull TextView rootView, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPingWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ping_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingWayItemBinding bind(@NonNull View rootView) {
    // Takes the place of the id lookups other bindings use, giving a plain NullPointerException
    // for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvEvent = (TextView) rootView;

    return new LayoutPingWayItemBinding((TextView) rootView, tvEvent);
  }
}

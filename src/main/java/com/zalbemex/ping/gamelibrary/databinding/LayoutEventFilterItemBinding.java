/*
 * Binds layout_event_filter_item, whose whole content is a single TextView root. bind performs no
 * id lookup: it casts the given root and stores the same object both as the root and as tvEvent.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutEventFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set through tvEvent shows on the view getRoot returns.
   */
  @NonNull
  public final TextView tvEvent;

  private LayoutEventFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_event_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventFilterItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the cast below would pass a null through rather
    // than fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvEvent = (TextView) rootView;

    return new LayoutEventFilterItemBinding((TextView) rootView, tvEvent);
  }
}

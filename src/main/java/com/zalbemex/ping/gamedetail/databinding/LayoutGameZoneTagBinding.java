/*
 * Binds the layout_game_zone_tag layout, whose root is itself the only bound TextView. No child
 * lookups are made, so no id can be reported missing.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameZoneTagBinding implements ViewBinding {
  /**
   * The same object as tvGameTag; both fields hold the root.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameTag;

  private LayoutGameZoneTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameZoneTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameZoneTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_zone_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameZoneTagBinding bind(@NonNull View rootView) {
    // In place of an id lookup, the only check is on the argument itself, which fails with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag view itself, so a root of any other type fails here with
    // ClassCastException.
    TextView tvGameTag = (TextView) rootView;

    return new LayoutGameZoneTagBinding((TextView) rootView, tvGameTag);
  }
}

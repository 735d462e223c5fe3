/*
 * Wraps the divider layout, whose root is a plain View with no child views to look up, so bind
 * only checks the root and stores it. Inflation follows the same path as the other layouts:
 * inflate without attaching, attach by hand if asked, then bind.
 */
package com.zalbemex.ping.gameinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameInfoDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutGameInfoDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_info_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any holder is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGameInfoDividerBinding(rootView);
  }
}

/*
 * Binds the game tag layout, which consists only of a TextView that acts as both the root and the
 * tag label. Inflation produces that TextView and bind casts it, so getRoot() and tvGameTag return
 * the same instance, and text set through one shows on the other.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

/**
 * A view binding for layout /layout_game_tag
 */
public final class LayoutGameTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameTag;

  private LayoutGameTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTagBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, and the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException. No child search
    // happens, so the layout has no required ids.
    TextView tvGameTag = (TextView) rootView;

    return new LayoutGameTagBinding((TextView) rootView, tvGameTag);
  }
}

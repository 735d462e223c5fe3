/*
 * Binds layout_game_detail_load_more_error, whose root is itself a TextView. That one view is
 * exposed both through getRoot and as a public field, and no child lookup is involved.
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

public final class LayoutGameDetailLoadMoreErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreError;

  private LayoutGameDetailLoadMoreErrorBinding(@NonNull TextView rootView,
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
  public static LayoutGameDetailLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_game_detail_load_more_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailLoadMoreErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root cast to TextView, not a child, so it always equals getRoot(); a root
    // of another type throws ClassCastException.
    TextView agLayoutLoadMoreError = (TextView) rootView;

    return new LayoutGameDetailLoadMoreErrorBinding((TextView) rootView, agLayoutLoadMoreError);
  }
}

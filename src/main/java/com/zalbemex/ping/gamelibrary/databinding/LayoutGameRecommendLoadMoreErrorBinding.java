/*
 * Binds the recommend list's load-more error layout, which consists of a single TextView. inflate
 * loads it and passes it to bind, which wraps it without any child lookup. getRoot and
 * agLayoutLoadMoreError therefore return the same view.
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

public final class LayoutGameRecommendLoadMoreErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreError;

  private LayoutGameRecommendLoadMoreErrorBinding(@NonNull TextView rootView,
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
  public static LayoutGameRecommendLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRecommendLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so root is the TextView itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_recommend_load_more_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRecommendLoadMoreErrorBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the cast below would otherwise let through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the field is the root cast to TextView, and any other root
    // type throws ClassCastException.
    TextView agLayoutLoadMoreError = (TextView) rootView;

    return new LayoutGameRecommendLoadMoreErrorBinding((TextView) rootView, agLayoutLoadMoreError);
  }
}

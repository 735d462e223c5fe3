/*
 * Binds the recommend list's load-more "no more" layout, a lone TextView. Both inflate overloads
 * end in bind, which stores that view twice: as the private root and as agLayoutLoadMoreNoMore. A
 * caller can reach it either through getRoot or through the public field.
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

public final class LayoutGameRecommendLoadMoreNoMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreNoMore;

  private LayoutGameRecommendLoadMoreNoMoreBinding(@NonNull TextView rootView,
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
  public static LayoutGameRecommendLoadMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached with no parent, so container layout params are not applied until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRecommendLoadMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping root as the TextView itself; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_recommend_load_more_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRecommendLoadMoreNoMoreBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check makes a null root fail immediately with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the root is the only view; a root that is not a TextView throws
    // ClassCastException here.
    TextView agLayoutLoadMoreNoMore = (TextView) rootView;

    return new LayoutGameRecommendLoadMoreNoMoreBinding((TextView) rootView, agLayoutLoadMoreNoMore);
  }
}

/*
 * Binds layout_game_detail_load_more_no_more, a layout made of one TextView that is both the root
 * and the only exposed field. Only a null root or a non-TextView root makes bind fail.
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

public final class LayoutGameDetailLoadMoreNoMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView agLayoutLoadMoreNoMore;

  private LayoutGameDetailLoadMoreNoMoreBinding(@NonNull TextView rootView,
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
  public static LayoutGameDetailLoadMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailLoadMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true is what adds the view, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_detail_load_more_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailLoadMoreNoMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, as agLayoutLoadMoreNoMore here and as rootView in the
    // constructor, since the layout has no children to look up.
    TextView agLayoutLoadMoreNoMore = (TextView) rootView;

    return new LayoutGameDetailLoadMoreNoMoreBinding((TextView) rootView, agLayoutLoadMoreNoMore);
  }
}

/*
 * Binds layout_ag_list_view_template_load_more_has_more, which consists of one TextView. The
 * holder stores that view twice: as the private root behind getRoot and as the public
 * agLayoutLoadMoreHasMore field.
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

public final class LayoutAgListViewTemplateLoadMoreHasMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so either reference can be used to change the text.
   */
  @NonNull
  public final TextView agLayoutLoadMoreHasMore;

  private LayoutAgListViewTemplateLoadMoreHasMoreBinding(@NonNull TextView rootView,
      @NonNull TextView agLayoutLoadMoreHasMore) {
    this.rootView = rootView;
    this.agLayoutLoadMoreHasMore = agLayoutLoadMoreHasMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgListViewTemplateLoadMoreHasMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgListViewTemplateLoadMoreHasMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. Passing
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_ag_list_view_template_load_more_has_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgListViewTemplateLoadMoreHasMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is this view, so a cast is enough. A
    // non-TextView root throws ClassCastException.
    TextView agLayoutLoadMoreHasMore = (TextView) rootView;

    return new LayoutAgListViewTemplateLoadMoreHasMoreBinding((TextView) rootView,
        agLayoutLoadMoreHasMore);
  }
}

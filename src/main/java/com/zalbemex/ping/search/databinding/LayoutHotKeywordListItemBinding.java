/*
 * Binds a hot keyword section: a LinearLayout root holding a title TextView and the RecyclerView
 * that lists the keywords. inflate builds R.layout.layout_hot_keyword_list_item and passes the new
 * tree to bind. bind looks up search_hot_recycler_view, then tv_title, and returns an instance
 * only when both exist, so neither field is ever null. No adapter or layout manager is set on the
 * RecyclerView here; the binding only holds references.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutHotKeywordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchHotRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutHotKeywordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchHotRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.searchHotRecyclerView = searchHotRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotKeywordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotKeywordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the section root rather than parent; when
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_hot_keyword_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotKeywordListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If the RecyclerView is present but tv_title is missing, id still holds R.id.tv_title when
    // the block is left, so the message names tv_title.
    missingId: {
      id = R.id.search_hot_recycler_view;
      // A view of another class under this ID throws ClassCastException when it is assigned to
      // RecyclerView, instead of taking the missing-view path.
      RecyclerView searchHotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHotRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed; it throws
      // ClassCastException if the root is of another type.
      return new LayoutHotKeywordListItemBinding((LinearLayout) rootView, searchHotRecyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the search history item layout, whose root is itself a BLTextView, so callers get it back
 * typed. The inflate overloads build the view without attaching it, add it to the parent on
 * request, and then hand the root to bind. bind has no child views to look up and only casts the
 * root.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  private SearchHistoryItemBinding(@NonNull BLTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always receives the item view. The parent is still passed so that its layout params
    // apply.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a BLTextView.
    return new SearchHistoryItemBinding((BLTextView) rootView);
  }
}

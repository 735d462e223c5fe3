/*
 * Gives typed access to one search history item, whose LinearLayout root contains an
 * NGLineBreakLayout. inflate creates the view from R.layout.layout_search_history_item, attaches
 * it only when asked, and passes it to bind. bind resolves the break layout by id, or throws an
 * exception naming that id if it is absent.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;

@SuppressWarnings("ALL")
public final class LayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final NGLineBreakLayout searchHistory;

  private LayoutSearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchHistory, @NonNull NGLineBreakLayout searchHistory) {
    this.rootView = rootView;
    this.llSearchHistory = llSearchHistory;
    this.searchHistory = searchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast up front, so a layout whose root is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout llSearchHistory = (LinearLayout) rootView;

      id = R.id.search_history;
      // Only this lookup can fail, so whenever the block is left early id holds
      // R.id.search_history.
      NGLineBreakLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      return new LayoutSearchHistoryItemBinding((LinearLayout) rootView, llSearchHistory,
          searchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

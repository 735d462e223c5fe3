/*
 * Binds a search history layout that is inflated straight into a caller-supplied parent instead of
 * having a root of its own. inflate requires that parent, inflates the layout into it, then runs
 * bind on the parent. As a result getRoot returns the parent, and the clear button, line-break
 * layout and title container are found among its descendants.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;

import java.util.Objects;

@SuppressWarnings("ALL")
public final class LayoutSearchHistoryBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearAllHistory;

  @NonNull
  public final NGLineBreakLayout searchHistoryBreakLayout;

  @NonNull
  public final FrameLayout searchHistoryTitleContainer;

  private LayoutSearchHistoryBinding(@NonNull View rootView, @NonNull ImageView clearAllHistory,
      @NonNull NGLineBreakLayout searchHistoryBreakLayout,
      @NonNull FrameLayout searchHistoryTitleContainer) {
    this.rootView = rootView;
    this.clearAllHistory = clearAllHistory;
    this.searchHistoryBreakLayout = searchHistoryBreakLayout;
    this.searchHistoryTitleContainer = searchHistoryTitleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent before any inflation,
    // because the views are added to parent and parent becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    // This inflate call attaches the inflated views to parent, so there is no separate addView
    // step and no overload without a parent.
    inflater.inflate(R.layout.layout_search_history, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_all_history;
      ImageView clearAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearAllHistory == null) {
        break missingId;
      }

      id = R.id.search_history_break_layout;
      NGLineBreakLayout searchHistoryBreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryBreakLayout == null) {
        break missingId;
      }

      id = R.id.search_history_title_container;
      FrameLayout searchHistoryTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitleContainer == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any container type works as the root.
      return new LayoutSearchHistoryBinding(rootView, clearAllHistory, searchHistoryBreakLayout,
          searchHistoryTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

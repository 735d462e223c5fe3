/*
 * Binds the views of the search-front layout: the toolbar, the hot topics view, the search history
 * view and a divider. inflate inflates the layout and passes its root to bind, which looks the
 * four views up by id in that order. It then builds the binding, or throws naming the first id it
 * cannot find. The binding keeps the root and the views for the caller.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchFrontToolBar;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;
import com.zalbemex.ping.topic.widget.HotTopicView;

/**
 * ViewBinding for R.layout.fragment_search_front
 */
public final class FragmentSearchFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchFrontToolBar searchToolBar;

  @NonNull
  public final HotTopicView inHot;

  @NonNull
  public final SearchHistoryView searHistoryView;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View viewDividerHot;

  private FragmentSearchFrontBinding(@NonNull LinearLayout rootView, @NonNull SearchFrontToolBar searchToolBar, @NonNull HotTopicView inHot, @NonNull SearchHistoryView searHistoryView, @NonNull View viewDividerHot) {
    this.rootView = rootView;
    this.searchToolBar = searchToolBar;
    this.inHot = inHot;
    this.searHistoryView = searHistoryView;
    this.viewDividerHot = viewDividerHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; it is added to parent by
    // hand when asked, and the one-argument inflate never asks.
    View root = inflater.inflate(R.layout.fragment_search_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFrontBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails jumps past the return with id set to the missing view, so only the
    // first missing one is reported: with neither in_hot nor view_divider_hot present, the message
    // names in_hot.
    missingId: {
      id = R.id.search_tool_bar;
      SearchFrontToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.in_hot;
      HotTopicView inHot = ViewBindings.findChildViewById(rootView, id);
      if (inHot == null) {
        break missingId;
      }

      id = R.id.sear_history_view;
      SearchHistoryView searHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searHistoryView == null) {
        break missingId;
      }

      id = R.id.view_divider_hot;
      View viewDividerHot = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSearchFrontBinding((LinearLayout) rootView, searchToolBar, inHot, searHistoryView, viewDividerHot);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

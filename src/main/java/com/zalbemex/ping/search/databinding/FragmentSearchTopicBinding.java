/*
 * Binds fragment_search_topic, which holds a front toolbar, a history view and a recommend section
 * under a LinearLayout root. The recommend section is a container, a divider, a title and a
 * recycler view. inflate builds the tree and hands it to bind. bind resolves the six children in a
 * fixed order, and every one is required. A missing child makes bind throw an exception with that
 * child's resource name.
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
import com.zalbemex.ping.search.SearchFrontToolBar;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;

/**
 * ViewBinding for R.layout.fragment_search_topic
 */
public final class FragmentSearchTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  @NonNull
  public final LinearLayout searchRecommendContainer;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View searchRecommendDivider;

  @NonNull
  public final RecyclerView searchRecommendRv;

  @NonNull
  public final TextView searchRecommendTitle;

  @NonNull
  public final SearchFrontToolBar searchToolBar;

  private FragmentSearchTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHistoryView searchHistoryView,
      @NonNull LinearLayout searchRecommendContainer, @NonNull View searchRecommendDivider,
      @NonNull RecyclerView searchRecommendRv, @NonNull TextView searchRecommendTitle,
      @NonNull SearchFrontToolBar searchToolBar) {
    this.rootView = rootView;
    this.searchHistoryView = searchHistoryView;
    this.searchRecommendContainer = searchRecommendContainer;
    this.searchRecommendDivider = searchRecommendDivider;
    this.searchRecommendRv = searchRecommendRv;
    this.searchRecommendTitle = searchRecommendTitle;
    this.searchToolBar = searchToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only supplies layout params, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.fragment_search_topic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from the history view to the toolbar. Each stores its id first, so a break
    // leaves id at the first missing view. For example, with only the divider and the title
    // absent, search_recommend_divider is reported.
    missingId: {
      id = R.id.search_history_view;
      SearchHistoryView searchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.search_recommend_container;
      LinearLayout searchRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendContainer == null) {
        break missingId;
      }

      id = R.id.search_recommend_divider;
      View searchRecommendDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendDivider == null) {
        break missingId;
      }

      id = R.id.search_recommend_rv;
      RecyclerView searchRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendRv == null) {
        break missingId;
      }

      id = R.id.search_recommend_title;
      TextView searchRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendTitle == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      SearchFrontToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the new binding is null.
      return new FragmentSearchTopicBinding((LinearLayout) rootView, searchHistoryView,
          searchRecommendContainer, searchRecommendDivider, searchRecommendRv, searchRecommendTitle,
          searchToolBar);
    }
    // Turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

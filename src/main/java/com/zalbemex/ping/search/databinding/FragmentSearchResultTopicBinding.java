/*
 * Binds fragment_search_result_topic, which has a flow list and a front toolbar under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the list first
 * and then the toolbar, and throws an exception naming the first missing id. The public fields are
 * fixed once the binding is built.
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
import com.zalbemex.ping.search.widget.flowlist.SearchFlowListView;

/**
 * ViewBinding for R.layout.fragment_search_result_topic
 */
public final class FragmentSearchResultTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchFlowListView searchFlowList;

  @NonNull
  public final SearchFrontToolBar searchToolBar;

  private FragmentSearchResultTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SearchFlowListView searchFlowList, @NonNull SearchFrontToolBar searchToolBar) {
    this.rootView = rootView;
    this.searchFlowList = searchFlowList;
    this.searchToolBar = searchToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here; parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_search_result_topic, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both views are missing, search_flow_list is the one reported, because it is checked
    // first.
    missingId: {
      id = R.id.search_flow_list;
      SearchFlowListView searchFlowList = ViewBindings.findChildViewById(rootView, id);
      if (searchFlowList == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      SearchFrontToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      // Reached only when both lookups return a view.
      return new FragmentSearchResultTopicBinding((LinearLayout) rootView, searchFlowList,
          searchToolBar);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

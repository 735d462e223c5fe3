/*
 * Holds the single SearchFlowListView of fragment_search_result_all under a FrameLayout root.
 * inflate creates the tree and calls bind. bind finds the list by id and throws
 * NullPointerException naming that id if it is absent.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.search.widget.flowlist.SearchFlowListView;

/**
 * ViewBinding for R.layout.fragment_search_result_all
 */
public final class FragmentSearchResultAllBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchFlowListView searchFlowList;

  private FragmentSearchResultAllBinding(@NonNull FrameLayout rootView,
      @NonNull SearchFlowListView searchFlowList) {
    this.rootView = rootView;
    this.searchFlowList = searchFlowList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here so that bind always receives the freshly inflated root. parent is
    // used only to work out layout params.
    View root = inflater.inflate(R.layout.fragment_search_result_all, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one required view, leaving this block always means search_flow_list was not found.
    missingId: {
      id = R.id.search_flow_list;
      SearchFlowListView searchFlowList = ViewBindings.findChildViewById(rootView, id);
      if (searchFlowList == null) {
        break missingId;
      }

      return new FragmentSearchResultAllBinding((FrameLayout) rootView, searchFlowList);
    }
    // Turns the id held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

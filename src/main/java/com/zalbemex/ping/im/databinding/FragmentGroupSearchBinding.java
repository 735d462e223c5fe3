/*
 * Binds the group search layout, R.layout.fragment_group_search, exposing a RecyclerView for
 * search results, a SearchToolBar and an AGStateLayout under a LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind finds the three views by ID and either
 * builds the binding or throws a NullPointerException naming the first absent ID.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchToolBar;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the plain androidx RecyclerView, so any subclass placed under
   * search_result_recycler_view is accepted.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SearchToolBar searchToolBar;

  @NonNull
  public final AGStateLayout stateView;

  private FragmentGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull SearchToolBar searchToolBar,
      @NonNull AGStateLayout stateView) {
    this.rootView = rootView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchToolBar = searchToolBar;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the check below, so
    // the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a check breaks out it still holds the missing
    // ID. For example, if search_tool_bar is absent, id is R.id.search_tool_bar and state_view is
    // never searched.
    missingId: {
      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      SearchToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new FragmentGroupSearchBinding((LinearLayout) rootView, searchResultRecyclerView,
          searchToolBar, stateView);
    }
    // getResourceName gives a name of the form pkg:id/state_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the search-associate layout. inflate inflates the layout and passes its root
 * to bind, which looks up the toolbar and then the RecyclerView by id. It then builds the binding,
 * or throws naming the first id it cannot find. Callers reach the views through the public fields
 * and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zalbemex.ping.search.SearchFrontToolBar;

/**
 * ViewBinding for R.layout.fragment_search_associate
 */
public final class FragmentSearchAssociateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchFrontToolBar searchToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchAssociateBinding(@NonNull LinearLayout rootView, @NonNull SearchFrontToolBar searchToolBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchToolBar = searchToolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent;
    // when asked, the root is added to parent by hand. The one-argument inflate passes a null
    // parent and false, so addView is not reached.
    View root = inflater.inflate(R.layout.fragment_search_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAssociateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that was missing; reaching the return means both views were found.
    missingId: {
      id = R.id.search_tool_bar;
      SearchFrontToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentSearchAssociateBinding((LinearLayout) rootView, searchToolBar, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name, so a missing recycler view
    // gives a message ending in recycler_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

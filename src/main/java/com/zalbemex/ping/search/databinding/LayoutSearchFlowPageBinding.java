/*
 * Binds the search flow page layout, whose root is itself an AGStateLayout, to typed view
 * references. The inflate overloads build the tree from R.layout.layout_search_flow_page and pass
 * its root to bind. bind resolves the PostRecyclerview child by id and wraps everything in an
 * immutable holder. bind can also be called alone on a tree inflated elsewhere with the same ids.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

@SuppressWarnings("ALL")
public final class LayoutSearchFlowPageBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final AGStateLayout listStateView;

  @NonNull
  public final PostRecyclerview rvList;

  private LayoutSearchFlowPageBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout listStateView, @NonNull PostRecyclerview rvList) {
    this.rootView = rootView;
    this.listStateView = listStateView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFlowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while keeping the
    // returned view the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_search_flow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlowPageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id holding the missing view's
    // resource id, which the code after the block turns into the error message.
    missingId: {
      AGStateLayout listStateView = (AGStateLayout) rootView;

      id = R.id.rv_list;
      PostRecyclerview rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LayoutSearchFlowPageBinding((AGStateLayout) rootView, listStateView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

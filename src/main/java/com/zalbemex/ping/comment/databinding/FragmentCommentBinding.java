/*
 * Holds typed references to the views of the fragment_comment layout. inflate inflates the layout,
 * optionally adds it to a parent, and then hands the root to bind. bind treats the root itself as
 * the state layout and looks up only the recycler view. If the recycler view is absent, bind
 * throws a NullPointerException that names the missing resource.
 */
package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final NGRecyclerView recyclerView;

  private FragmentCommentBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull NGRecyclerView recyclerView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so a given parent supplies only layout params. The
    // view is then added by hand, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The root itself is the state layout, so rootView and agListViewTemplateLayoutState point to
    // the same object. A root of any other type throws ClassCastException here.
    AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;

    int id = R.id.recyclerView;
    // Searches the descendants of rootView for the id and returns null when nothing matches, which
    // drives the check below.
    NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // Turns the numeric id into its resource name so the error message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCommentBinding((AGStateLayout) rootView, agListViewTemplateLayoutState,
        recyclerView);
  }
}

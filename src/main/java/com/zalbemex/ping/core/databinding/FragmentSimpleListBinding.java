/*
 * Binds the fragment_simple_list layout, an AGStateLayout root that wraps an NGRecyclerView, to
 * typed fields. Both inflate overloads end in bind, and callers that already have an inflated root
 * can call bind directly. bind checks for the required child and builds the holder.
 */
package com.zalbemex.ping.core.databinding;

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

public final class FragmentSimpleListBinding implements ViewBinding {
  /**
   * This is the same object as agListViewTemplateLayoutState. It is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  private FragmentSimpleListBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull NGRecyclerView agListViewTemplateListView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding the view; attaching happens below. With attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleListBinding bind(@NonNull View rootView) {
    // The root itself is the state layout, so no lookup is needed. A root of any other type fails
    // here with ClassCastException.
    AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;

    int id;
    missingId: {
      id = R.id.ag_list_view_template_list_view;
      NGRecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      return new FragmentSimpleListBinding((AGStateLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

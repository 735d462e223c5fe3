/*
 * Binds the list-with-toolbar fragment layout: a state layout, a recycler list and a toolbar. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. Bind
 * finds the three views by id in a fixed order and stores them, with the root, in final fields, so
 * callers need no further lookups.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentSimpleListWithToolbarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the root's real class; bind fills it by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentSimpleListWithToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull NGRecyclerView agListViewTemplateListView, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only to shape layout params, and attaching is left to the explicit
    // branch so it never happens twice.
    View root = inflater.inflate(R.layout.fragment_simple_list_with_toolbar, parent, false);
    // Needs a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleListWithToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with the state layout present but the list missing, id is left at the list's id
      // and that name goes into the error.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      // If a view with this id exists but is not an NGRecyclerView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      NGRecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSimpleListWithToolbarBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, agListViewTemplateListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of fragment_follow_list, a LinearLayout root holding a state layout, a
 * refresh layout and a recycler view, and keeps typed, final references to all three. Each inflate
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind resolves
 * the three IDs in a fixed order and stops at the first one that cannot be found. Callers can rely
 * on every public field being non-null once a binding exists.
 */
package com.zalbemex.ping.relation.databinding;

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
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final NGRecyclerView recyclerView;

  private FragmentFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull AGRefreshLayout layoutRefresh, @NonNull NGRecyclerView recyclerView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root and not the
    // parent; attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      // findChildViewById searches the subtree of each direct child of rootView in turn, not
      // rootView itself, and returns null when rootView is not a ViewGroup. A match of a different
      // class fails with ClassCastException on this assignment.
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFollowListBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          layoutRefresh, recyclerView);
    }
    // id is the last value assigned before the break; if both the state layout and the recycler
    // view are missing, only ag_list_view_template_layout_state is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

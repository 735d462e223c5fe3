/*
 * Holds typed references to the views of the fragment_msg_follow layout. inflate inflates the
 * layout unattached and passes it to bind, which checks four required children in order and throws
 * NullPointerException naming the first missing id.
 */
package com.zalbemex.ping.messagebox.databinding;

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
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentMsgFollowBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentMsgFollowBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull AGRefreshLayout layoutRefresh, @NonNull NGRecyclerView recyclerView,
      @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the root's own layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that adding to the parent happens separately below,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_msg_follow, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      // A null from findChildViewById leaves the labeled block with id still set to this lookup's
      // id, which the error path then reports.
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The cast assumes the layout's
      // root is a LinearLayout.
      return new FragmentMsgFollowBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          layoutRefresh, recyclerView, toolbar);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

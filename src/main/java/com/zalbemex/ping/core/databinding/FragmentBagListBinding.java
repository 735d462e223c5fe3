/*
 * Binds the fragment_bag_list layout to a LinearLayout root, an AGStateLayout and an
 * NGRecyclerView, both held in final fields. The inflate overloads inflate the layout and pass it
 * to bind, which can also bind an already inflated tree. bind requires both child ids in order and
 * throws, naming the first one absent.
 */
package com.zalbemex.ping.core.databinding;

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

public final class FragmentBagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  /**
   * Only bind calls this, after both child views have passed their null checks.
   */
  private FragmentBagListBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull NGRecyclerView agListViewTemplateListView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
  }

  /**
   * Narrows the ViewBinding root to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when the flag is set, the view is added below, and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_bag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The state layout is looked up first, so if both children are missing the exception names
    // ag_list_view_template_layout_state and the list view is never searched.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      NGRecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentBagListBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

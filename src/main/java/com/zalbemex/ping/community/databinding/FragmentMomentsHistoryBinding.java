/*
 * Holds typed references to the views of the fragment_moments_history layout, rooted at a
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind looks up five child
 * views by id in a fixed order and returns a binding built from all of them, or throws a
 * NullPointerException that names the first absent id.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentMomentsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookups. bind never passes a null, so these fields stay non-null for the
   * life of the binding.
   */
  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final RecyclerView agListViewTemplateListView;

  @NonNull
  public final AGRefreshLayout refreshLayout;

  @NonNull
  public final SubToolBar toolBar;

  @NonNull
  public final TextView tvCalendar;

  private FragmentMomentsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull RecyclerView agListViewTemplateListView, @NonNull AGRefreshLayout refreshLayout,
      @NonNull SubToolBar toolBar, @NonNull TextView tvCalendar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no layout parameters from a parent and stays detached.
   */
  @NonNull
  public static FragmentMomentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout parameters; attaching happens separately
    // below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_moments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the failed id, skipping the
    // constructor. For example, if tool_bar is missing, the tv_calendar lookup never runs and the
    // error names tool_bar.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      RecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AGRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SubToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMomentsHistoryBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView, refreshLayout, toolBar, tvCalendar);
    }
    // Turns the integer id into its resource name so the exception text names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

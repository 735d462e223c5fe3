/*
 * Binds the search results screen: a state layout root containing an app bar with an included
 * result header, a tab row with All and New labels and their indicator views, a segmented tab
 * control and a view pager. inflate builds R.layout.layout_search_flow_list and passes the tree to
 * bind. bind resolves the views in a fixed order, binds the included header through its own
 * binding class, and reuses the root as stateView, so stateView and getRoot() return the same
 * object. A returned instance has every field set; a missing ID ends in NullPointerException that
 * names it.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class LayoutSearchFlowListBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutSearchResultHeaderBinding layoutResultHeader;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SegmentTabLayout tabLayoutSegment;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final View viewIndicatorAll;

  @NonNull
  public final View viewIndicatorNew;

  @NonNull
  public final NGViewPager viewPager;

  private LayoutSearchFlowListBinding(@NonNull AGStateLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull LayoutSearchResultHeaderBinding layoutResultHeader, @NonNull LinearLayout llTab,
      @NonNull AGStateLayout stateView, @NonNull SegmentTabLayout tabLayoutSegment,
      @NonNull TextView tvTabAll, @NonNull TextView tvTabNew, @NonNull View viewIndicatorAll,
      @NonNull View viewIndicatorNew, @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutResultHeader = layoutResultHeader;
    this.llTab = llTab;
    this.stateView = stateView;
    this.tabLayoutSegment = tabLayoutSegment;
    this.tvTabAll = tvTabAll;
    this.tvTabNew = tvTabNew;
    this.viewIndicatorAll = viewIndicatorAll;
    this.viewIndicatorNew = viewIndicatorNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the state layout itself is returned, not parent; parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlowListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so the message names the first absent view. For example, if
    // appbar and layout_result_header are found but ll_tab is missing, id holds R.id.ll_tab when
    // the block is left, and the six lookups after it never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_result_header;
      // Fetched as a plain View because only its presence is checked here; the typed access comes
      // from the nested binding below.
      View layoutResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before ll_tab is looked up, so any exception
      // from LayoutSearchResultHeaderBinding.bind surfaces first; it is not caught here and does
      // not pass through the missing-ID message below.
      LayoutSearchResultHeaderBinding binding_layoutResultHeader = LayoutSearchResultHeaderBinding.bind(layoutResultHeader);

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // stateView has no ID and needs no lookup: it is the root cast to AGStateLayout, which
      // throws ClassCastException for any other root type before the remaining lookups run.
      AGStateLayout stateView = (AGStateLayout) rootView;

      id = R.id.tab_layout_segment;
      SegmentTabLayout tabLayoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSegment == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_new;
      TextView tvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.view_indicator_all;
      // Both indicator views are typed as plain View, so any view class under these IDs is
      // accepted.
      View viewIndicatorAll = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorAll == null) {
        break missingId;
      }

      id = R.id.view_indicator_new;
      View viewIndicatorNew = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNew == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as stateView.
      return new LayoutSearchFlowListBinding((AGStateLayout) rootView, appbar,
          binding_layoutResultHeader, llTab, stateView, tabLayoutSegment, tvTabAll, tvTabNew,
          viewIndicatorAll, viewIndicatorNew, viewPager);
    }
    // The numeric ID left in id is converted to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

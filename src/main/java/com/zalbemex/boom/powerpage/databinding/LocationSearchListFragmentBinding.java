/*
 * Binds the location search list fragment layout. Its RelativeLayout root holds a back icon, title
 * and action bar texts, top and bottom layouts, loading and pre-loading frames, a pull-to-refresh
 * container with a nested recycler view, a dx container, a state layout, a status container and an
 * inset title bar. inflate builds the tree, and bind resolves all thirteen children by id, in
 * field order, before building the holder. Every field is required, so a layout variant lacking
 * even one of these ids cannot be bound and throws instead.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.powerpage.commonpage.widget.NestedPtrRecyclerView;
import com.taobao.ptr.PtrBase;
import com.taobao.uikit.extend.feature.view.TIconFontTextView;
import com.taobao.uikit.immersive.TBInsetRelativeLayout;

public final class LocationSearchListFragmentBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the inflated tree; every other field below is a descendant found by id,
   * and none of them is the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TIconFontTextView backToPre;

  @NonNull
  public final TextView commonPageActionbar;

  @NonNull
  public final LinearLayout commonPageBottomLayout;

  @NonNull
  public final FrameLayout commonPageLoadingLayout;

  @NonNull
  public final FrameLayout commonPagePreLoadingLayout;

  /**
   * The generic lookup returns whatever view carries the id, so if that view is not a
   * NestedPtrRecyclerView, the assignment in bind throws ClassCastException rather than reaching
   * the null check.
   */
  @NonNull
  public final NestedPtrRecyclerView commonPageRecyclerView;

  @NonNull
  public final TextView commonPageTitle;

  @NonNull
  public final LinearLayout commonPageTopLayout;

  @NonNull
  public final PtrBase commonPageUltronRefresh;

  @NonNull
  public final FrameLayout dxContainer;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TBInsetRelativeLayout titleBar;

  private LocationSearchListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TIconFontTextView backToPre, @NonNull TextView commonPageActionbar,
      @NonNull LinearLayout commonPageBottomLayout, @NonNull FrameLayout commonPageLoadingLayout,
      @NonNull FrameLayout commonPagePreLoadingLayout,
      @NonNull NestedPtrRecyclerView commonPageRecyclerView, @NonNull TextView commonPageTitle,
      @NonNull LinearLayout commonPageTopLayout, @NonNull PtrBase commonPageUltronRefresh,
      @NonNull FrameLayout dxContainer, @NonNull AGStateLayout stateView,
      @NonNull LinearLayout statusContainer, @NonNull TBInsetRelativeLayout titleBar) {
    this.rootView = rootView;
    this.backToPre = backToPre;
    this.commonPageActionbar = commonPageActionbar;
    this.commonPageBottomLayout = commonPageBottomLayout;
    this.commonPageLoadingLayout = commonPageLoadingLayout;
    this.commonPagePreLoadingLayout = commonPagePreLoadingLayout;
    this.commonPageRecyclerView = commonPageRecyclerView;
    this.commonPageTitle = commonPageTitle;
    this.commonPageTopLayout = commonPageTopLayout;
    this.commonPageUltronRefresh = commonPageUltronRefresh;
    this.dxContainer = dxContainer;
    this.stateView = stateView;
    this.statusContainer = statusContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Passing false means the call returns
    // the RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.location_search_list_fragment, parent, false);
    // Attaching after inflation keeps the binding rooted at the fragment layout; the parent never
    // becomes part of it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The thirteen lookups run in field order, so a layout missing several ids reports only the
    // earliest one, for example back_to_pre before title_bar.
    missingId: {
      id = R.id.back_to_pre;
      TIconFontTextView backToPre = ViewBindings.findChildViewById(rootView, id);
      if (backToPre == null) {
        break missingId;
      }

      id = R.id.common_page_actionbar;
      TextView commonPageActionbar = ViewBindings.findChildViewById(rootView, id);
      if (commonPageActionbar == null) {
        break missingId;
      }

      id = R.id.common_page_bottom_layout;
      LinearLayout commonPageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPageBottomLayout == null) {
        break missingId;
      }

      id = R.id.common_page_loading_layout;
      FrameLayout commonPageLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPageLoadingLayout == null) {
        break missingId;
      }

      id = R.id.common_page_pre_loading_layout;
      FrameLayout commonPagePreLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPagePreLoadingLayout == null) {
        break missingId;
      }

      id = R.id.common_page_recycler_view;
      NestedPtrRecyclerView commonPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_page_title;
      TextView commonPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPageTitle == null) {
        break missingId;
      }

      id = R.id.common_page_top_layout;
      LinearLayout commonPageTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPageTopLayout == null) {
        break missingId;
      }

      // The refresh container is held as a PtrBase; the binding only records the view and sets up
      // no refresh behaviour itself.
      id = R.id.common_page_ultron_refresh;
      PtrBase commonPageUltronRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonPageUltronRefresh == null) {
        break missingId;
      }

      id = R.id.dx_container;
      FrameLayout dxContainer = ViewBindings.findChildViewById(rootView, id);
      if (dxContainer == null) {
        break missingId;
      }

      // Unlike the no-permission layout, the state layout here is a child found by id, not the
      // root, so it goes through the null check.
      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TBInsetRelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The root is cast to RelativeLayout, so
      // bind must be given this layout's root.
      return new LocationSearchListFragmentBinding((RelativeLayout) rootView, backToPre,
          commonPageActionbar, commonPageBottomLayout, commonPageLoadingLayout,
          commonPagePreLoadingLayout, commonPageRecyclerView, commonPageTitle, commonPageTopLayout,
          commonPageUltronRefresh, dxContainer, stateView, statusContainer, titleBar);
    }
    // id still holds the value set just before the failing lookup, so the reported name matches
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post detail panel's SlidingTabLayout, its BLView indicator and its ViewPager to public
 * fields. inflate puts the layout's views directly into the given parent and then binds that
 * parent, so getRoot returns the caller's own view group. bind looks up the three ids beneath the
 * root in a fixed order. It stops at the first id it cannot find and reports it in a
 * NullPointerException.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.noober.background.view.BLView;

import java.util.Objects;

public final class LayoutPostDetailPanelBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the parent, so the binding does not
   * own a separate root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SlidingTabLayout panelTabLayout;

  @NonNull
  public final BLView panelTopIndicator;

  @NonNull
  public final ViewPager panelViewPager;

  private LayoutPostDetailPanelBinding(@NonNull View rootView,
      @NonNull SlidingTabLayout panelTabLayout, @NonNull BLView panelTopIndicator,
      @NonNull ViewPager panelViewPager) {
    this.rootView = rootView;
    this.panelTabLayout = panelTabLayout;
    this.panelTopIndicator = panelTopIndicator;
    this.panelViewPager = panelViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflater attaches the layout's views to parent and bind then searches it for the three
    // children, so parent is mandatory.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches to parent, so each call adds the panel views to it again.
    inflater.inflate(R.layout.layout_post_detail_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPostDetailPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.panel_tab_layout;
      SlidingTabLayout panelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelTabLayout == null) {
        break missingId;
      }

      id = R.id.panel_top_indicator;
      BLView panelTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (panelTopIndicator == null) {
        break missingId;
      }

      id = R.id.panel_view_pager;
      ViewPager panelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (panelViewPager == null) {
        break missingId;
      }

      return new LayoutPostDetailPanelBinding(rootView, panelTabLayout, panelTopIndicator,
          panelViewPager);
    }
    // id holds the lookup that failed. For example, a layout lacking panel_top_indicator is
    // reported by that name, and panel_view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the circle flow list layout to typed fields for its LinearLayout root, a segment tab
 * filter, a sliding tab strip and a view pager. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called on a view already inflated from this
 * layout. bind either returns a fully populated instance or throws, so every field is non-null on
 * any instance.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.zalbemex.boom.R;

public final class LayoutCircleFlowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabFilter;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NGViewPager viewPager;

  private LayoutCircleFlowListBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout tabFilter, @NonNull SlidingTabLayout tabLayout,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.tabFilter = tabFilter;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // while still returning the layout's own root, which bind needs; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.layout_circle_flow_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFlowListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break reports the first missing view in check order; if
    // tab_filter exists but tab_layout does not, the message names tab_layout.
    missingId: {
      id = R.id.tab_filter;
      SegmentTabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutCircleFlowListBinding((LinearLayout) rootView, tabFilter, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

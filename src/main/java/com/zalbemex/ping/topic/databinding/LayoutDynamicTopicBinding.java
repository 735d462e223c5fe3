/*
 * Binds the layout_dynamic_topic layout: a LinearLayout root holding a SegmentTabLayout, a title
 * TextView and an NGViewPager. Inflation through either overload ends in bind, which finds the
 * three children by id in that order and hands them to the private constructor. If a child is not
 * found, bind throws a NullPointerException naming the first missing id. The binding only holds
 * references and does not connect the tab layout to the pager.
 */
package com.zalbemex.ping.topic.databinding;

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
import com.zalbemex.boom.R;

public final class LayoutDynamicTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayoutSegment;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final NGViewPager viewPager;

  /**
   * Private, so only bind creates instances, and it does so only after all three lookups succeed.
   */
  private LayoutDynamicTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout tabLayoutSegment, @NonNull TextView tvDynamicTitle,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutSegment = tabLayoutSegment;
    this.tvDynamicTitle = tvDynamicTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; with attachToParent true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout_segment;
      SegmentTabLayout tabLayoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSegment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      // Example: with tab_layout_segment and tv_dynamic_title found but view_pager absent, id
      // holds R.id.view_pager at the break and the exception names view_pager.
      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      return new LayoutDynamicTopicBinding((LinearLayout) rootView, tabLayoutSegment,
          tvDynamicTitle, viewPager);
    }
    // Resolves the saved id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

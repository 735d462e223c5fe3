/*
 * Binds the fragment_topic_dynamic_tab layout, whose root is a LinearLayout, in the same way. Both
 * inflate methods end in bind, which looks up each required child and builds the instance only
 * when all of them are present; otherwise it throws, naming the first missing id. One child is an
 * included layout, wrapped in its own LayoutDynamicTitleViewBinding, so its inner views are
 * reached through that nested binding.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLLinearLayout;

public final class FragmentTopicDynamicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  /**
   * Holds a nested binding rather than a view; the nested binding's root is the view found under
   * in_empty_title.
   */
  @NonNull
  public final LayoutDynamicTitleViewBinding inEmptyTitle;

  @NonNull
  public final BLLinearLayout llTab;

  @NonNull
  public final PostRecyclerview recyclerView;

  @NonNull
  public final SegmentTabLayout tabLayoutSegment;

  @NonNull
  public final TextView tvDynamicCount;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this field then points at a detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub vsTopicTree;

  private FragmentTopicDynamicTabBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull LayoutDynamicTitleViewBinding inEmptyTitle, @NonNull BLLinearLayout llTab,
      @NonNull PostRecyclerview recyclerView, @NonNull SegmentTabLayout tabLayoutSegment,
      @NonNull TextView tvDynamicCount, @NonNull ViewStub vsTopicTree) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.inEmptyTitle = inEmptyTitle;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tabLayoutSegment = tabLayoutSegment;
    this.tvDynamicCount = tvDynamicCount;
    this.vsTopicTree = vsTopicTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDynamicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, false is passed so the returned view is the layout root, and
    // attaching is done by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_dynamic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDynamicTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.in_empty_title;
      // Looked up as a plain View, because only the included layout's binding is stored.
      View inEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyTitle == null) {
        break missingId;
      }
      // Wrapped right after the null check and before the lookups that follow. The local view is
      // then unused, and only the nested binding reaches the constructor.
      LayoutDynamicTitleViewBinding binding_inEmptyTitle = LayoutDynamicTitleViewBinding.bind(inEmptyTitle);

      id = R.id.ll_tab;
      BLLinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout_segment;
      SegmentTabLayout tabLayoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSegment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_count;
      TextView tvDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.vs_topic_tree;
      ViewStub vsTopicTree = ViewBindings.findChildViewById(rootView, id);
      if (vsTopicTree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with a
      // ClassCastException after every lookup has succeeded.
      return new FragmentTopicDynamicTabBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, binding_inEmptyTitle, llTab, recyclerView,
          tabLayoutSegment, tvDynamicCount, vsTopicTree);
    }
    // Same error path as the other binding: a missing recycler_view, for example, leaves id at
    // R.id.recycler_view, and the message ends with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

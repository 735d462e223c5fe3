/*
 * Holds typed references to the views of the fragment_topic_detail layout, whose root is an
 * AGStateLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which finds every required child by id
 * and hands them all to the private constructor. A binding therefore exists only when every listed
 * view was found, and its fields are final, so the references never change afterwards. If any
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled object.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.boom.R;
import com.zalbemex.ping.topic.topicdetail.TopicDetailToolBar;
import com.zalbemex.ping.topic.widget.tree.TopicTreeEntranceView;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * Each public field is set once by the constructor from bind's lookups. Each is annotated non-null
 * because bind will not build an instance while any lookup returned null.
 */
public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as llBg, because bind uses the
   * root view for both.
   */
  @NonNull
  private final AGStateLayout rootView;

  /**
   * Found among the root's descendants, so this is a second AGStateLayout, distinct from rootView
   * and llBg, which are the root itself.
   */
  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final ConstraintLayout clTopicInfo;

  @NonNull
  public final FrameLayout flDivider;

  @NonNull
  public final FrameLayout flTopicBgContainer;

  @NonNull
  public final FrameLayout flTopicTree;

  @NonNull
  public final FrameLayout flTopicTreeBg;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivTopicBgMask;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  /**
   * Not looked up by id: bind casts the root view into this field, so llBg and getRoot() are the
   * same reference in every instance.
   */
  @NonNull
  public final AGStateLayout llBg;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTopicTitle;

  @NonNull
  public final PostPublishView postPublishView;

  @NonNull
  public final SearchEntrance searchView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout subToolbar;

  @NonNull
  public final FrameLayout subToolbarBtnFollow;

  @NonNull
  public final TextView subToolbarFollowTv;

  @NonNull
  public final TextView subToolbarTopicName;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopicDetailToolBar toolbar;

  @NonNull
  public final LinearLayout topNews1;

  @NonNull
  public final LinearLayout topNews2;

  @NonNull
  public final LinearLayout topNewsContainer;

  @NonNull
  public final TopicTreeEntranceView topicTreeView;

  @NonNull
  public final NGTextView tvDiscussCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTopNews1Title;

  @NonNull
  public final TextView tvTopNews2Title;

  @NonNull
  public final ExpandableTextView tvTopicDesc;

  @NonNull
  public final NGTextView tvTopicTitle;

  @NonNull
  public final NGTextView tvViewedCount;

  @NonNull
  public final NGViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance. Arguments come in the same order as the
   * fields and are stored without checks, because bind has already rejected nulls.
   */
  private FragmentTopicDetailBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout btnFollow, @NonNull ConstraintLayout clTopLayer,
      @NonNull ConstraintLayout clTopicInfo, @NonNull FrameLayout flDivider,
      @NonNull FrameLayout flTopicBgContainer, @NonNull FrameLayout flTopicTree,
      @NonNull FrameLayout flTopicTreeBg, @NonNull FrameLayout headContainer,
      @NonNull ImageView ivTopicBg, @NonNull ImageView ivTopicBgMask,
      @NonNull AGRefreshLayout layoutRefresh, @NonNull AGStateLayout llBg,
      @NonNull LinearLayout llHeaderContainer, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTopicTitle, @NonNull PostPublishView postPublishView,
      @NonNull SearchEntrance searchView, @NonNull View spaceView,
      @NonNull LinearLayout subToolbar, @NonNull FrameLayout subToolbarBtnFollow,
      @NonNull TextView subToolbarFollowTv, @NonNull TextView subToolbarTopicName,
      @NonNull SlidingTabLayout tabLayout, @NonNull TopicDetailToolBar toolbar,
      @NonNull LinearLayout topNews1, @NonNull LinearLayout topNews2,
      @NonNull LinearLayout topNewsContainer, @NonNull TopicTreeEntranceView topicTreeView,
      @NonNull NGTextView tvDiscussCount, @NonNull TextView tvFollow,
      @NonNull TextView tvTopNews1Title, @NonNull TextView tvTopNews2Title,
      @NonNull ExpandableTextView tvTopicDesc, @NonNull NGTextView tvTopicTitle,
      @NonNull NGTextView tvViewedCount, @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.appbar = appbar;
    this.btnFollow = btnFollow;
    this.clTopLayer = clTopLayer;
    this.clTopicInfo = clTopicInfo;
    this.flDivider = flDivider;
    this.flTopicBgContainer = flTopicBgContainer;
    this.flTopicTree = flTopicTree;
    this.flTopicTreeBg = flTopicTreeBg;
    this.headContainer = headContainer;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicBgMask = ivTopicBgMask;
    this.layoutRefresh = layoutRefresh;
    this.llBg = llBg;
    this.llHeaderContainer = llHeaderContainer;
    this.llTab = llTab;
    this.llTopicTitle = llTopicTitle;
    this.postPublishView = postPublishView;
    this.searchView = searchView;
    this.spaceView = spaceView;
    this.subToolbar = subToolbar;
    this.subToolbarBtnFollow = subToolbarBtnFollow;
    this.subToolbarFollowTv = subToolbarFollowTv;
    this.subToolbarTopicName = subToolbarTopicName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topNews1 = topNews1;
    this.topNews2 = topNews2;
    this.topNewsContainer = topNewsContainer;
    this.topicTreeView = topicTreeView;
    this.tvDiscussCount = tvDiscussCount;
    this.tvFollow = tvFollow;
    this.tvTopNews1Title = tvTopNews1Title;
    this.tvTopNews2Title = tvTopNews2Title;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
    this.tvViewedCount = tvViewedCount;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view passed to bind, typed as AGStateLayout so callers need no cast. After
   * inflate(inflater, parent, true), this is the view that was added to parent.
   */
  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and the
   * result is detached. The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because nothing here checks it and
   * parent.addView would throw a NullPointerException. When parent is given and attachToParent is
   * false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root itself. With true it would
    // return parent, and bind would then search under the wrong view and cast parent to
    // AGStateLayout.
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view, which keeps
      // the layout parameters generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree matches fragment_topic_detail. The root must itself be an
   * AGStateLayout; otherwise the cast that fills llBg throws a ClassCastException, once the
   * lookups before it have succeeded.
   */
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed. The only normal way out of the block
    // is the return.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several views are missing. For example, with both appbar and view_pager
      // absent, the break happens at appbar and only that name appears in the message.
      id = R.id.ag_list_view_template_layout_state;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches. Each check below tests for that null.
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      FrameLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_top_layer;
      ConstraintLayout clTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayer == null) {
        break missingId;
      }

      id = R.id.cl_topic_info;
      ConstraintLayout clTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopicInfo == null) {
        break missingId;
      }

      id = R.id.fl_divider;
      FrameLayout flDivider = ViewBindings.findChildViewById(rootView, id);
      if (flDivider == null) {
        break missingId;
      }

      id = R.id.fl_topic_bg_container;
      FrameLayout flTopicBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopicBgContainer == null) {
        break missingId;
      }

      id = R.id.fl_topic_tree;
      FrameLayout flTopicTree = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTree == null) {
        break missingId;
      }

      id = R.id.fl_topic_tree_bg;
      FrameLayout flTopicTreeBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTreeBg == null) {
        break missingId;
      }

      id = R.id.head_container;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      ImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_mask;
      ImageView ivTopicBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBgMask == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Needs no null check, because the cast either succeeds or throws. id is not updated here,
      // so this step never reaches the error message.
      AGStateLayout llBg = (AGStateLayout) rootView;

      id = R.id.ll_header_container;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_topic_title;
      LinearLayout llTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTitle == null) {
        break missingId;
      }

      id = R.id.postPublishView;
      PostPublishView postPublishView = ViewBindings.findChildViewById(rootView, id);
      if (postPublishView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchEntrance searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      LinearLayout subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.sub_toolbar_btn_follow;
      FrameLayout subToolbarBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarBtnFollow == null) {
        break missingId;
      }

      id = R.id.sub_toolbar_follow_tv;
      TextView subToolbarFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarFollowTv == null) {
        break missingId;
      }

      id = R.id.sub_toolbar_topic_name;
      TextView subToolbarTopicName = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTopicName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopicDetailToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_news_1;
      LinearLayout topNews1 = ViewBindings.findChildViewById(rootView, id);
      if (topNews1 == null) {
        break missingId;
      }

      id = R.id.top_news_2;
      LinearLayout topNews2 = ViewBindings.findChildViewById(rootView, id);
      if (topNews2 == null) {
        break missingId;
      }

      id = R.id.top_news_container;
      LinearLayout topNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topNewsContainer == null) {
        break missingId;
      }

      id = R.id.topic_tree_view;
      TopicTreeEntranceView topicTreeView = ViewBindings.findChildViewById(rootView, id);
      if (topicTreeView == null) {
        break missingId;
      }

      id = R.id.tv_discuss_count;
      NGTextView tvDiscussCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_top_news_1_title;
      TextView tvTopNews1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews1Title == null) {
        break missingId;
      }

      id = R.id.tv_top_news_2_title;
      TextView tvTopNews2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews2Title == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      ExpandableTextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      NGTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewed_count;
      NGTextView tvViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedCount == null) {
        break missingId;
      }

      // The last required lookup. When it succeeds, every local is non-null and control reaches
      // the return.
      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same reference already stored in
      // llBg.
      return new FragmentTopicDetailBinding((AGStateLayout) rootView, agListViewTemplateLayoutState,
          appbar, btnFollow, clTopLayer, clTopicInfo, flDivider, flTopicBgContainer, flTopicTree,
          flTopicTreeBg, headContainer, ivTopicBg, ivTopicBgMask, layoutRefresh, llBg,
          llHeaderContainer, llTab, llTopicTitle, postPublishView, searchView, spaceView, subToolbar,
          subToolbarBtnFollow, subToolbarFollowTv, subToolbarTopicName, tabLayout, toolbar, topNews1,
          topNews2, topNewsContainer, topicTreeView, tvDiscussCount, tvFollow, tvTopNews1Title,
          tvTopNews2Title, tvTopicDesc, tvTopicTitle, tvViewedCount, viewPager);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name; for
    // example, a missing tab_layout gives a name ending in id/tab_layout. If the id is unknown to
    // these resources, this call throws Resources.NotFoundException instead of the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. Apart from the cast, this is the only way bind fails, and it is
    // a NullPointerException because a required reference would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

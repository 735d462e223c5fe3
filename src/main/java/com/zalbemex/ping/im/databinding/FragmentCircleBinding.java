/*
 * Gives typed access to the views of the fragment_circle layout, so callers need no id lookups of
 * their own. Each inflate overload builds the view tree and passes its root to bind. bind can also
 * be called on a tree inflated elsewhere. It finds all twenty-one required views beneath the root
 * and only then builds the holder; if any one is absent it throws, so a returned instance never
 * has unset fields. The fields are final and there is no other state, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.weight.CircleToolBar;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class FragmentCircleBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; it is typed FrameLayout because
   * bind casts the root to that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LargeDownloadButton downloadBtn;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final RecyclerView gameTagList;

  @NonNull
  public final NorrirelImageView ivBackground;

  @NonNull
  public final NorrirelImageView ivIcon;

  @NonNull
  public final ImageView ivPublishBtn;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llGameTag;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final AGRefreshLayout refreshLayout;

  @NonNull
  public final AGStateLayout stateView;

  /**
   * tabLayout and tabLayoutFake share a type but come from the separate ids tab_layout and
   * tab_layout_fake, so they are two distinct widgets.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayoutFake;

  @NonNull
  public final CircleToolBar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishArea;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final NGViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Several parameters
   * share a type (four LinearLayouts, three TextViews, two NorrirelImageViews, two
   * SlidingTabLayouts), so swapping same-typed arguments would still compile but would wire fields
   * to the wrong views.
   */
  private FragmentCircleBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LargeDownloadButton downloadBtn,
      @NonNull FrameLayout flBackground, @NonNull RecyclerView gameTagList,
      @NonNull NorrirelImageView ivBackground, @NonNull NorrirelImageView ivIcon,
      @NonNull ImageView ivPublishBtn, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llEmptyContainer, @NonNull LinearLayout llGameTag,
      @NonNull LinearLayout llHeaderContainer, @NonNull AGRefreshLayout refreshLayout,
      @NonNull AGStateLayout stateView, @NonNull SlidingTabLayout tabLayout,
      @NonNull SlidingTabLayout tabLayoutFake, @NonNull CircleToolBar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvPublishArea, @NonNull TextView tvSubName,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.downloadBtn = downloadBtn;
    this.flBackground = flBackground;
    this.gameTagList = gameTagList;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.ivPublishBtn = ivPublishBtn;
    this.llContentContainer = llContentContainer;
    this.llEmptyContainer = llEmptyContainer;
    this.llGameTag = llGameTag;
    this.llHeaderContainer = llHeaderContainer;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.tabLayoutFake = tabLayoutFake;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPublishArea = tvPublishArea;
    this.tvSubName = tvSubName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root on every call; the narrowed FrameLayout return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container type to build layout params for. The root's
   * layout_ attributes therefore take effect only once the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching: with true the inflater returns the parent
    // instead of the layout's root, and bind must receive the root. The parent is still passed so
    // the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below. id
    // is assigned before each lookup, so after a break it holds the id of the first view not
    // found.
    missingId: {
      id = R.id.appbar_layout;
      // Lookups run in fixed order, so if both tv_name and view_pager are absent, the exception
      // reports tv_name, the earlier one.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LargeDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.fl_background;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.game_tag_list;
      RecyclerView gameTagList = ViewBindings.findChildViewById(rootView, id);
      if (gameTagList == null) {
        break missingId;
      }

      id = R.id.iv_background;
      NorrirelImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NorrirelImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_publish_btn;
      ImageView ivPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBtn == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.ll_game_tag;
      LinearLayout llGameTag = ViewBindings.findChildViewById(rootView, id);
      if (llGameTag == null) {
        break missingId;
      }

      id = R.id.ll_header_container;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AGRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_fake;
      SlidingTabLayout tabLayoutFake = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CircleToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_area;
      TextView tvPublishArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishArea == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast throws ClassCastException unless
      // rootView is a FrameLayout, so bind must be given this layout's root, not a child of it or
      // the root of another layout.
      return new FragmentCircleBinding((FrameLayout) rootView, appbarLayout, coordinatorLayout,
          downloadBtn, flBackground, gameTagList, ivBackground, ivIcon, ivPublishBtn,
          llContentContainer, llEmptyContainer, llGameTag, llHeaderContainer, refreshLayout,
          stateView, tabLayout, tabLayoutFake, toolbar, tvName, tvPublishArea, tvSubName, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_sub_name when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, as a NullPointerException carrying the view's name,
    // rather than later when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

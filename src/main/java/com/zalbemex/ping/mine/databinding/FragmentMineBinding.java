/*
 * Binds the fragment_mine layout, whose root is a ConstraintLayout, to seventeen public fields.
 * These are plain views, a ViewStub that has not been inflated, and three nested bindings for
 * included sub-layouts. inflate produces the tree and passes it to bind, which resolves children
 * one id at a time in a fixed order. It stops at the first absent id with a NullPointerException
 * naming it. Included sub-layouts are found as plain Views and then wrapped by their own binding's
 * bind, so their inner views are reached through those objects. The root is stored twice, as
 * rootView and as clMineRoot.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.widget.MultiImageView;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appBarToolBar;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of by a lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clMineRoot;

  @NonNull
  public final FrameLayout flTopBg;

  @NonNull
  public final NGViewPager fragmentContainer;

  @NonNull
  public final ImageView ivUserInfoHeadBg;

  @NonNull
  public final MultiImageView ivUserInfoMultiHeadBg;

  /**
   * Binding for an included sub-layout rather than a view; the views inside that include are
   * reached through its fields.
   */
  @NonNull
  public final LayoutMineTabLayoutBinding layoutMineTabLayout;

  @NonNull
  public final LayoutMineToolBarBinding layoutMineToolBar;

  @NonNull
  public final LinearLayout llMultiMaskBg;

  @NonNull
  public final LayoutMineUserInfoBinding mineUserInfo;

  @NonNull
  public final BLView multiMaskBg1;

  @NonNull
  public final View multiMaskBg2;

  @NonNull
  public final PostPublishView publishView;

  @NonNull
  public final AGRefreshLayout refreshLayout;

  /**
   * Holds the stub itself. The layout it stands for is not in the tree until the stub is inflated.
   * Inflating a ViewStub removes the stub from its parent, so after that this reference is no
   * longer in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStubMineUnLogin;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appBar,
      @NonNull Toolbar appBarToolBar, @NonNull ConstraintLayout clMineRoot,
      @NonNull FrameLayout flTopBg, @NonNull NGViewPager fragmentContainer,
      @NonNull ImageView ivUserInfoHeadBg, @NonNull MultiImageView ivUserInfoMultiHeadBg,
      @NonNull LayoutMineTabLayoutBinding layoutMineTabLayout,
      @NonNull LayoutMineToolBarBinding layoutMineToolBar, @NonNull LinearLayout llMultiMaskBg,
      @NonNull LayoutMineUserInfoBinding mineUserInfo, @NonNull BLView multiMaskBg1,
      @NonNull View multiMaskBg2, @NonNull PostPublishView publishView,
      @NonNull AGRefreshLayout refreshLayout, @NonNull ViewStub viewStubMineUnLogin) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.appBar = appBar;
    this.appBarToolBar = appBarToolBar;
    this.clMineRoot = clMineRoot;
    this.flTopBg = flTopBg;
    this.fragmentContainer = fragmentContainer;
    this.ivUserInfoHeadBg = ivUserInfoHeadBg;
    this.ivUserInfoMultiHeadBg = ivUserInfoMultiHeadBg;
    this.layoutMineTabLayout = layoutMineTabLayout;
    this.layoutMineToolBar = layoutMineToolBar;
    this.llMultiMaskBg = llMultiMaskBg;
    this.mineUserInfo = mineUserInfo;
    this.multiMaskBg1 = multiMaskBg1;
    this.multiMaskBg2 = multiMaskBg2;
    this.publishView = publishView;
    this.refreshLayout = refreshLayout;
    this.viewStubMineUnLogin = viewStubMineUnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives the root no parent layout params. Attaching happens only through addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks to the end of this block. Because id is assigned before each
    // lookup, the code after the block knows which one failed.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_tool_bar;
      Toolbar appBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolBar == null) {
        break missingId;
      }

      // The root is reused for clMineRoot without a lookup, so this step sets no id and cannot
      // break out. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMineRoot = (ConstraintLayout) rootView;

      id = R.id.fl_top_bg;
      FrameLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      NGViewPager fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_info_head_bg;
      ImageView ivUserInfoHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_user_info_multi_head_bg;
      MultiImageView ivUserInfoMultiHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoMultiHeadBg == null) {
        break missingId;
      }

      id = R.id.layout_mine_tab_layout;
      // An include is looked up as a generic View because its concrete type comes from the
      // included layout. The nested bind below then wraps it in its own typed binding.
      View layoutMineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineTabLayout == null) {
        break missingId;
      }
      LayoutMineTabLayoutBinding binding_layoutMineTabLayout = LayoutMineTabLayoutBinding.bind(layoutMineTabLayout);

      id = R.id.layoutMineToolBar;
      View layoutMineToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineToolBar == null) {
        break missingId;
      }
      LayoutMineToolBarBinding binding_layoutMineToolBar = LayoutMineToolBarBinding.bind(layoutMineToolBar);

      id = R.id.ll_multi_mask_bg;
      LinearLayout llMultiMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (llMultiMaskBg == null) {
        break missingId;
      }

      id = R.id.mine_user_info;
      View mineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfo == null) {
        break missingId;
      }
      LayoutMineUserInfoBinding binding_mineUserInfo = LayoutMineUserInfoBinding.bind(mineUserInfo);

      id = R.id.multi_mask_bg_1;
      BLView multiMaskBg1 = ViewBindings.findChildViewById(rootView, id);
      if (multiMaskBg1 == null) {
        break missingId;
      }

      id = R.id.multi_mask_bg_2;
      View multiMaskBg2 = ViewBindings.findChildViewById(rootView, id);
      if (multiMaskBg2 == null) {
        break missingId;
      }

      id = R.id.publish_view;
      PostPublishView publishView = ViewBindings.findChildViewById(rootView, id);
      if (publishView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AGRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewStubMineUnLogin;
      ViewStub viewStubMineUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMineUnLogin == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as the root
      // and once as clMineRoot.
      return new FragmentMineBinding((ConstraintLayout) rootView, agListViewTemplateLayoutState,
          appBar, appBarToolBar, clMineRoot, flTopBg, fragmentContainer, ivUserInfoHeadBg,
          ivUserInfoMultiHeadBg, binding_layoutMineTabLayout, binding_layoutMineToolBar, llMultiMaskBg,
          binding_mineUserInfo, multiMaskBg1, multiMaskBg2, publishView, refreshLayout,
          viewStubMineUnLogin);
    }
    // Example: if everything through publish_view resolves but refresh_layout is missing, id still
    // holds R.id.refresh_layout here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

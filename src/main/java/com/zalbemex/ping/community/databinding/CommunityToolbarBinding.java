/*
 * Holds typed references to the six required children of the community toolbar layout and to its
 * LinearLayout root. The static inflate methods create the view tree and pass it to bind. bind
 * checks the children in a fixed order and constructs the binding only once every one has been
 * found; otherwise it throws, naming the first absent ID.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;

public final class CommunityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final View toolbarShadowLine;

  private CommunityToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivSearch, @NonNull View placeHolderView,
      @NonNull SlidingTabLayout tabLayout, @NonNull View toolBarSpace,
      @NonNull View toolbarShadowLine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivSearch = ivSearch;
    this.placeHolderView = placeHolderView;
    this.tabLayout = tabLayout;
    this.toolBarSpace = toolBarSpace;
    this.toolbarShadowLine = toolbarShadowLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The layout is inflated detached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true, the root is added to
    // parent in the next step instead, so bind still receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.community_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call to the error path, and id then holds the
    // resource ID of the missing child. For example, if tab_layout is absent, id equals
    // R.id.tab_layout when the block is left.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow_line;
      View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new CommunityToolbarBinding((LinearLayout) rootView, flContainer, ivSearch,
          placeHolderView, tabLayout, toolBarSpace, toolbarShadowLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_index_recommend layout, whose root is a
 * FrameLayout. A caller gets an instance in one of two ways: inflate, which inflates the layout
 * and hands its root to bind, or bind called directly on an existing hierarchy. bind looks up
 * thirteen child views by id in a fixed order. It either builds the binding from all of them or
 * throws a NullPointerException naming the first id it could not find. Once built, every field is
 * final and no method changes them.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that works with bindings
 * through that interface.
 */
public final class FragmentIndexRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it by casting the passed view to FrameLayout, so the
   * layout's root must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields below are set once in the constructor from bind's lookups. They are never
   * null after bind returns, because bind throws rather than pass a null.
   */
  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final PostRecyclerview agListViewTemplateListView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView floatClose;

  @NonNull
  public final AppCompatImageView floatIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final BLLinearLayout llNotOk;

  @NonNull
  public final BLLinearLayout llOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout recommendFeedback;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefreshTips;

  /**
   * Private, so bind is the only way to build an instance. It receives views already checked for
   * null and stores them as given.
   */
  private FragmentIndexRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull PostRecyclerview agListViewTemplateListView, @NonNull TextView cancel,
      @NonNull AppCompatImageView floatClose, @NonNull AppCompatImageView floatIcon,
      @NonNull ImageView ivClose, @NonNull AGRefreshLayout layoutRefresh,
      @NonNull BLLinearLayout llNotOk, @NonNull BLLinearLayout llOk, @NonNull TextView message,
      @NonNull ConstraintLayout recommendFeedback, @NonNull TextView tvOk,
      @NonNull TextView tvRefreshTips) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.cancel = cancel;
    this.floatClose = floatClose;
    this.floatIcon = floatIcon;
    this.ivClose = ivClose;
    this.layoutRefresh = layoutRefresh;
    this.llNotOk = llNotOk;
    this.llOk = llOk;
    this.message = message;
    this.recommendFeedback = recommendFeedback;
    this.tvOk = tvOk;
    this.tvRefreshTips = tvRefreshTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // the root from parent without adding it. The addView below then attaches the root only on
    // request, and bind runs on it either way.
    View root = inflater.inflate(R.layout.fragment_index_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView by id and returns the binding, or throws if any
   * view is absent. Views are checked in a fixed order and the first missing one ends the search,
   * so with both ll_ok and tv_ok missing the error names ll_ok.
   */
  @NonNull
  public static FragmentIndexRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path.
    // At that point id still holds the id whose lookup just returned null.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      PostRecyclerview agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.float_close;
      AppCompatImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_icon;
      AppCompatImageView floatIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_not_ok;
      BLLinearLayout llNotOk = ViewBindings.findChildViewById(rootView, id);
      if (llNotOk == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      BLLinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recommend_feedback;
      ConstraintLayout recommendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recommendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tips;
      TextView tvRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the root passed in
      // to be a FrameLayout.
      return new FragmentIndexRecommendBinding((FrameLayout) rootView,
          agListViewTemplateLayoutState, agListViewTemplateListView, cancel, floatClose, floatIcon,
          ivClose, layoutRefresh, llNotOk, llOk, message, recommendFeedback, tvOk, tvRefreshTips);
    }
    // Converts the numeric id back to its resource name in package:type/entry form, so the message
    // shows an entry such as id/ll_ok instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

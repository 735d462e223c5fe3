/*
 * Binds one text-post list item whose root is a ConstraintLayout. It holds typed references to the
 * item's frame, image and text views, list, animation view, plain views, three view stubs, and a
 * nested binding for an included interactive-entry layout. Callers get a binding either from
 * inflate, which builds the item and optionally attaches it, or from bind on an existing root.
 * bind walks the required ids in a fixed order, stops at the first missing one and throws with
 * that id's resource name, so a returned binding has every field set.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.zenlarex.ZenlaRexView;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.noober.background.view.BLFrameLayout;

/**
 * Holds only final references to the views present when bind ran and keeps no other state.
 */
public final class LayoutTextPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout flTopicTreeEntry;

  /**
   * A binding object for the included layout rather than a view; its own fields reach the included
   * views, and its bind runs during this class's bind.
   */
  @NonNull
  public final LayoutInteractiveEntryBinding inclInteractiveEntry;

  @NonNull
  public final ImageView ivPld;

  @NonNull
  public final ImageView ivPldBg;

  @NonNull
  public final ImageView ivSymbolBottom;

  @NonNull
  public final ImageView ivSymbolTop;

  @NonNull
  public final ConstraintLayout llContentCore;

  @NonNull
  public final LinearLayout llHighTopic;

  @NonNull
  public final LinearLayout llPld;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llZenlaRex;

  @NonNull
  public final RTLottieAnimationView lottiePld;

  @NonNull
  public final RecyclerView rvPld;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvExtInfo;

  @NonNull
  public final TextView tvOpinionContent;

  @NonNull
  public final TextView tvPld;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View viewMomentsBg;

  @NonNull
  public final View viewPld;

  /**
   * The stubs are captured while still in the view tree; after a ViewStub inflates it removes
   * itself from its parent, so these fields keep pointing at the detached stub rather than at the
   * inflated content.
   */
  @NonNull
  public final ViewStub vsBig;

  @NonNull
  public final ViewStub vsMoments;

  @NonNull
  public final ViewStub vsSmall;

  @NonNull
  public final ZenlaRexView zenlaRex;

  private LayoutTextPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout flTopicTreeEntry,
      @NonNull LayoutInteractiveEntryBinding inclInteractiveEntry, @NonNull ImageView ivPld,
      @NonNull ImageView ivPldBg, @NonNull ImageView ivSymbolBottom, @NonNull ImageView ivSymbolTop,
      @NonNull ConstraintLayout llContentCore, @NonNull LinearLayout llHighTopic,
      @NonNull LinearLayout llPld, @NonNull LinearLayout llPost, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llZenlaRex, @NonNull RTLottieAnimationView lottiePld,
      @NonNull RecyclerView rvPld, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvExtInfo, @NonNull TextView tvOpinionContent, @NonNull TextView tvPld,
      @NonNull TextView tvRank, @NonNull View viewMomentsBg, @NonNull View viewPld,
      @NonNull ViewStub vsBig, @NonNull ViewStub vsMoments, @NonNull ViewStub vsSmall,
      @NonNull ZenlaRexView zenlaRex) {
    this.rootView = rootView;
    this.flTopicTreeEntry = flTopicTreeEntry;
    this.inclInteractiveEntry = inclInteractiveEntry;
    this.ivPld = ivPld;
    this.ivPldBg = ivPldBg;
    this.ivSymbolBottom = ivSymbolBottom;
    this.ivSymbolTop = ivSymbolTop;
    this.llContentCore = llContentCore;
    this.llHighTopic = llHighTopic;
    this.llPld = llPld;
    this.llPost = llPost;
    this.llUser = llUser;
    this.llZenlaRex = llZenlaRex;
    this.lottiePld = lottiePld;
    this.rvPld = rvPld;
    this.tvContent = tvContent;
    this.tvExtInfo = tvExtInfo;
    this.tvOpinionContent = tvOpinionContent;
    this.tvPld = tvPld;
    this.tvRank = tvRank;
    this.viewMomentsBg = viewMomentsBg;
    this.viewPld = viewPld;
    this.vsBig = vsBig;
    this.vsMoments = vsMoments;
    this.vsSmall = vsSmall;
    this.zenlaRex = zenlaRex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the item with no parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutTextPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by addView below, which fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_text_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break exits with id
    // naming that view; the order of the checks therefore decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.fl_topic_tree_entry;
      // findChildViewById returns a generic type, so the cast to BLFrameLayout happens on
      // assignment and a view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      BLFrameLayout flTopicTreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTreeEntry == null) {
        break missingId;
      }

      id = R.id.incl_interactive_entry;
      // The include is fetched as a plain View and then bound separately; if the included layout
      // lacks one of its own views, its bind throws before any later id here is checked.
      View inclInteractiveEntry = ViewBindings.findChildViewById(rootView, id);
      if (inclInteractiveEntry == null) {
        break missingId;
      }
      LayoutInteractiveEntryBinding binding_inclInteractiveEntry = LayoutInteractiveEntryBinding.bind(inclInteractiveEntry);

      id = R.id.iv_pld;
      ImageView ivPld = ViewBindings.findChildViewById(rootView, id);
      if (ivPld == null) {
        break missingId;
      }

      id = R.id.iv_pld_bg;
      ImageView ivPldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPldBg == null) {
        break missingId;
      }

      id = R.id.iv_symbol_bottom;
      ImageView ivSymbolBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolBottom == null) {
        break missingId;
      }

      id = R.id.iv_symbol_top;
      ImageView ivSymbolTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolTop == null) {
        break missingId;
      }

      id = R.id.ll_content_core;
      ConstraintLayout llContentCore = ViewBindings.findChildViewById(rootView, id);
      if (llContentCore == null) {
        break missingId;
      }

      id = R.id.ll_high_topic;
      LinearLayout llHighTopic = ViewBindings.findChildViewById(rootView, id);
      if (llHighTopic == null) {
        break missingId;
      }

      id = R.id.ll_pld;
      LinearLayout llPld = ViewBindings.findChildViewById(rootView, id);
      if (llPld == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The lookup uses ll_wind_vane although the field is named llZenlaRex, so a change to that
      // id in the layout must be matched here.
      id = R.id.ll_wind_vane;
      LinearLayout llZenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (llZenlaRex == null) {
        break missingId;
      }

      id = R.id.lottie_pld;
      RTLottieAnimationView lottiePld = ViewBindings.findChildViewById(rootView, id);
      if (lottiePld == null) {
        break missingId;
      }

      id = R.id.rv_pld;
      RecyclerView rvPld = ViewBindings.findChildViewById(rootView, id);
      if (rvPld == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ext_info;
      TextView tvExtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtInfo == null) {
        break missingId;
      }

      id = R.id.tv_opinion_content;
      TextView tvOpinionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionContent == null) {
        break missingId;
      }

      id = R.id.tv_pld;
      TextView tvPld = ViewBindings.findChildViewById(rootView, id);
      if (tvPld == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_moments_bg;
      View viewMomentsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMomentsBg == null) {
        break missingId;
      }

      id = R.id.view_pld;
      View viewPld = ViewBindings.findChildViewById(rootView, id);
      if (viewPld == null) {
        break missingId;
      }

      // Stubs are required like any other view, so calling bind on a root whose stub has already
      // been inflated finds no stub under this id unless the inflated content carries it, and bind
      // then throws.
      id = R.id.vs_big;
      ViewStub vsBig = ViewBindings.findChildViewById(rootView, id);
      if (vsBig == null) {
        break missingId;
      }

      id = R.id.vs_moments;
      ViewStub vsMoments = ViewBindings.findChildViewById(rootView, id);
      if (vsMoments == null) {
        break missingId;
      }

      id = R.id.vs_small;
      ViewStub vsSmall = ViewBindings.findChildViewById(rootView, id);
      if (vsSmall == null) {
        break missingId;
      }

      // The zenlaRex field is likewise resolved from wind_vane, an id that does not follow the
      // field name.
      id = R.id.wind_vane;
      ZenlaRexView zenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (zenlaRex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException only once every child has been found.
      return new LayoutTextPostItemBinding((ConstraintLayout) rootView, flTopicTreeEntry,
          binding_inclInteractiveEntry, ivPld, ivPldBg, ivSymbolBottom, ivSymbolTop, llContentCore,
          llHighTopic, llPld, llPost, llUser, llZenlaRex, lottiePld, rvPld, tvContent, tvExtInfo,
          tvOpinionContent, tvPld, tvRank, viewMomentsBg, viewPld, vsBig, vsMoments, vsSmall,
          zenlaRex);
    }
    // Reached only by a break; getResourceName turns the stored id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the video post item layout, rooted in a ConstraintLayout, to typed fields,
 * including three ViewStubs and a nested binding for an included section. inflate loads the layout
 * and passes its root to bind, and bind can also run on a root inflated elsewhere. bind looks up
 * every child in a fixed order, stops at the first that is absent and throws, so a returned
 * binding holds every field non-null. The included section gets its own binding, built from the
 * view found under its include ID.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.zenlarex.ZenlaRexView;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.noober.background.view.BLFrameLayout;

public final class LayoutVideoPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentCore;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final CardView flImage;

  @NonNull
  public final BLFrameLayout flTopicTreeEntry;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.incl_interactive_entry, and the included views are reached through its fields.
   */
  @NonNull
  public final LayoutInteractiveEntryBinding inclInteractiveEntry;

  @NonNull
  public final NorrirelImageView ivCoverImage;

  @NonNull
  public final ImageView ivPld;

  @NonNull
  public final ImageView ivPldBg;

  @NonNull
  public final ImageView ivSymbolBottom;

  @NonNull
  public final ImageView ivSymbolTop;

  @NonNull
  public final LinearLayout llContentCore;

  @NonNull
  public final LinearLayout llHighTopic;

  @NonNull
  public final LinearLayout llPld;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Filled from the view with ID R.id.ll_wind_vane; the field name and the ID differ.
   */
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
  public final View viewPld;

  /**
   * The three ViewStub fields keep the stub objects found at bind time. Android removes a stub
   * from the hierarchy when it is inflated, so afterwards the field no longer refers to a view in
   * the tree; reach the inflated content through the view that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub vsBig;

  @NonNull
  public final ViewStub vsMoments;

  @NonNull
  public final ViewStub vsSmall;

  /**
   * Filled from R.id.wind_vane, not from an ID matching the field name.
   */
  @NonNull
  public final ZenlaRexView zenlaRex;

  private LayoutVideoPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentCore, @NonNull FrameLayout flCover,
      @NonNull CardView flImage, @NonNull BLFrameLayout flTopicTreeEntry,
      @NonNull LayoutInteractiveEntryBinding inclInteractiveEntry,
      @NonNull NorrirelImageView ivCoverImage, @NonNull ImageView ivPld, @NonNull ImageView ivPldBg,
      @NonNull ImageView ivSymbolBottom, @NonNull ImageView ivSymbolTop,
      @NonNull LinearLayout llContentCore, @NonNull LinearLayout llHighTopic,
      @NonNull LinearLayout llPld, @NonNull LinearLayout llPost, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llZenlaRex, @NonNull RTLottieAnimationView lottiePld,
      @NonNull RecyclerView rvPld, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvExtInfo, @NonNull TextView tvOpinionContent, @NonNull TextView tvPld,
      @NonNull TextView tvRank, @NonNull View viewPld, @NonNull ViewStub vsBig,
      @NonNull ViewStub vsMoments, @NonNull ViewStub vsSmall, @NonNull ZenlaRexView zenlaRex) {
    // The constructor is private and only stores references, so bind is the only way to obtain an
    // instance, and it calls this only after all lookups succeed.
    this.rootView = rootView;
    this.clContentCore = clContentCore;
    this.flCover = flCover;
    this.flImage = flImage;
    this.flTopicTreeEntry = flTopicTreeEntry;
    this.inclInteractiveEntry = inclInteractiveEntry;
    this.ivCoverImage = ivCoverImage;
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

  @NonNull
  public static LayoutVideoPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params from the
    // parent without attaching it; the add below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so when a search returns null the break
    // leaves id naming that view. Lookups run in order, so a layout lacking both iv_pld and
    // tv_rank reports only iv_pld, the earlier one.
    missingId: {
      id = R.id.cl_content_core;
      // findChildViewById searches only the root's descendants and returns a generic type. A view
      // of another class under this ID therefore fails with ClassCastException at this assignment,
      // not with the missing-ID error.
      ConstraintLayout clContentCore = ViewBindings.findChildViewById(rootView, id);
      if (clContentCore == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_image;
      CardView flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_topic_tree_entry;
      BLFrameLayout flTopicTreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (flTopicTreeEntry == null) {
        break missingId;
      }

      id = R.id.incl_interactive_entry;
      // Kept as a plain View because it is only the root handed to the nested binding below.
      View inclInteractiveEntry = ViewBindings.findChildViewById(rootView, id);
      if (inclInteractiveEntry == null) {
        break missingId;
      }
      // Only a null lookup breaks out of the block, so any exception thrown by the nested bind
      // passes straight out of this method and skips the missing-ID message below.
      LayoutInteractiveEntryBinding binding_inclInteractiveEntry = LayoutInteractiveEntryBinding.bind(inclInteractiveEntry);

      id = R.id.iv_cover_image;
      NorrirelImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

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
      LinearLayout llContentCore = ViewBindings.findChildViewById(rootView, id);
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
      // Only the view is located here; nothing in this method sets an adapter or a layout manager
      // on it.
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

      id = R.id.view_pld;
      // Typed as a plain View, so a view of any class with this ID is accepted.
      View viewPld = ViewBindings.findChildViewById(rootView, id);
      if (viewPld == null) {
        break missingId;
      }

      id = R.id.vs_big;
      // This lookup succeeds only while the stub is still in the hierarchy. Binding a root whose
      // vs_big stub has already been inflated breaks out here and throws.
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

      id = R.id.wind_vane;
      ZenlaRexView zenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (zenlaRex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes. A root of another
      // class throws ClassCastException instead of the missing-ID error.
      return new LayoutVideoPostItemBinding((ConstraintLayout) rootView, clContentCore, flCover,
          flImage, flTopicTreeEntry, binding_inclInteractiveEntry, ivCoverImage, ivPld, ivPldBg,
          ivSymbolBottom, ivSymbolTop, llContentCore, llHighTopic, llPld, llPost, llUser,
          llZenlaRex, lottiePld, rvPld, tvContent, tvExtInfo, tvOpinionContent, tvPld, tvRank,
          viewPld, vsBig, vsMoments, vsSmall, zenlaRex);
    }
    // Reached only through a break from the block above, with id holding the ID of the first
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

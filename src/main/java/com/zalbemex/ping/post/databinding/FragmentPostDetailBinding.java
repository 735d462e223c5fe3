/*
 * Binds the post-detail fragment layout to typed fields so callers can reach its views without
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by id and passes all of them to the private constructor. The resulting object
 * holds final view references and no other state, so it stays valid only as long as the tree it
 * points into. If any child is absent, or the root is not a FrameLayout, no binding is created and
 * an exception is thrown instead.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.ScrollSlideLinerLayout;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.PostLikeView;
import com.zalbemex.ping.post.api.widget.zenlarex.ZenlaRexView;
import com.zalbemex.ping.post.detail.widget.PostDetailToolBar;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;
import com.zalbemex.ping.uikit.widget.AdaptiveLinearLayout;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding, so getRoot is the single view a fragment returns from its view-creation
 * step; every other field is a descendant of that root, found under a fixed layout id.
 */
public final class FragmentPostDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which narrows the
   * return type to FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Marked NonNull because bind refuses to build an instance when this or any other required child
   * is missing, so callers need no null checks on any public field.
   */
  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar appBarToolBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Looked up under R.id.declareClickArea, a camelCase id unlike most ids here; likeClickArea and
   * shareClickArea follow the same pattern, so renaming any of them in the layout means changing
   * these lookups too.
   */
  @NonNull
  public final LinearLayout declareClickArea;

  @NonNull
  public final ExpandableTextView expandableView;

  @NonNull
  public final FrameLayout flCommentInput;

  @NonNull
  public final FrameLayout flReplyContainer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout likeClickArea;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AdaptiveLinearLayout llPosition;

  @NonNull
  public final PostLikeView postDetailBottomLikeView;

  @NonNull
  public final BLFrameLayout postDetailDeclareBg;

  @NonNull
  public final TextView postDetailDeclareCountTv;

  @NonNull
  public final BLImageView postDetailDeclareIv;

  @NonNull
  public final RTLottieAnimationView postDetailDeclareLottieView;

  @NonNull
  public final BLFrameLayout postDetailLikeBg;

  @NonNull
  public final TextView postDetailLikeCountTv;

  @NonNull
  public final ImageView postDetailLikeIv;

  /**
   * Looked up under R.id.post_detail_Like_lottie_view, whose capital L differs from the lower-case
   * spelling of the other ids; the lookup in bind must use exactly the spelling the layout
   * declares.
   */
  @NonNull
  public final RTLottieAnimationView postDetailLikeLottieView;

  @NonNull
  public final TextView postDetailShareCountTv;

  @NonNull
  public final BLImageView postDetailShareIv;

  @NonNull
  public final SlidingTabLayout postDetailTabLayout;

  @NonNull
  public final ViewPager postDetailViewPager;

  @NonNull
  public final ScrollSlideLinerLayout postExpandContainer;

  @NonNull
  public final RecyclerView rvDeclareCapsule;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final LinearLayout shareClickArea;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup;
   * topHeadSpace is typed the same way.
   */
  @NonNull
  public final View stateViewDivider;

  @NonNull
  public final LinearLayout stateViewParent;

  @NonNull
  public final ConstraintLayout topHeadContainer;

  @NonNull
  public final View topHeadSpace;

  @NonNull
  public final FrameLayout topHeadSubContainer;

  @NonNull
  public final LinearLayout topHeadVideoContainer;

  @NonNull
  public final PostDetailToolBar topToolBar;

  @NonNull
  public final BLTextView tvAuditingTipImage;

  @NonNull
  public final BLTextView tvAuditingTipVideo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPostCopyRight;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final NGTextView tvWarning;

  /**
   * Holds the stub itself, not the view it later inflates into; ViewStub.inflate returns the new
   * view, and this field keeps pointing at the detached stub afterwards.
   */
  @NonNull
  public final ViewStub viewStubImageGallery;

  @NonNull
  public final ViewStub viewStubPanelContainer;

  @NonNull
  public final ViewStub viewStubVideo;

  /**
   * Bound from R.id.wind_vane, so the field name and the layout id differ; search the layout for
   * wind_vane, not zenlaRex, when editing that view.
   */
  @NonNull
  public final ZenlaRexView zenlaRex;

  /**
   * Private so that bind is the only way in: bind has already checked each argument for null,
   * which is what makes the NonNull field annotations hold. Arguments are matched by position, so
   * this order must stay in step with the constructor call in bind; two arguments of the same
   * type, such as the two RecyclerViews, would swap silently if reordered on one side only.
   */
  private FragmentPostDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar appBarToolBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout declareClickArea, @NonNull ExpandableTextView expandableView,
      @NonNull FrameLayout flCommentInput, @NonNull FrameLayout flReplyContainer,
      @NonNull ImageView ivLocation, @NonNull LinearLayout likeClickArea,
      @NonNull LinearLayout llContent, @NonNull AdaptiveLinearLayout llPosition,
      @NonNull PostLikeView postDetailBottomLikeView, @NonNull BLFrameLayout postDetailDeclareBg,
      @NonNull TextView postDetailDeclareCountTv, @NonNull BLImageView postDetailDeclareIv,
      @NonNull RTLottieAnimationView postDetailDeclareLottieView,
      @NonNull BLFrameLayout postDetailLikeBg, @NonNull TextView postDetailLikeCountTv,
      @NonNull ImageView postDetailLikeIv, @NonNull RTLottieAnimationView postDetailLikeLottieView,
      @NonNull TextView postDetailShareCountTv, @NonNull BLImageView postDetailShareIv,
      @NonNull SlidingTabLayout postDetailTabLayout, @NonNull ViewPager postDetailViewPager,
      @NonNull ScrollSlideLinerLayout postExpandContainer, @NonNull RecyclerView rvDeclareCapsule,
      @NonNull RecyclerView rvTag, @NonNull LinearLayout shareClickArea,
      @NonNull View stateViewDivider, @NonNull LinearLayout stateViewParent,
      @NonNull ConstraintLayout topHeadContainer, @NonNull View topHeadSpace,
      @NonNull FrameLayout topHeadSubContainer, @NonNull LinearLayout topHeadVideoContainer,
      @NonNull PostDetailToolBar topToolBar, @NonNull BLTextView tvAuditingTipImage,
      @NonNull BLTextView tvAuditingTipVideo, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvPoint, @NonNull TextView tvPostCopyRight,
      @NonNull TextView tvPostTime, @NonNull TextView tvRank, @NonNull NGTextView tvWarning,
      @NonNull ViewStub viewStubImageGallery, @NonNull ViewStub viewStubPanelContainer,
      @NonNull ViewStub viewStubVideo, @NonNull ZenlaRexView zenlaRex) {
    // Stores references only; the views stay owned by the inflated tree, and callers read their
    // current state through these fields rather than any snapshot.
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.appBarLayout = appBarLayout;
    this.appBarToolBar = appBarToolBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.declareClickArea = declareClickArea;
    this.expandableView = expandableView;
    this.flCommentInput = flCommentInput;
    this.flReplyContainer = flReplyContainer;
    this.ivLocation = ivLocation;
    this.likeClickArea = likeClickArea;
    this.llContent = llContent;
    this.llPosition = llPosition;
    this.postDetailBottomLikeView = postDetailBottomLikeView;
    this.postDetailDeclareBg = postDetailDeclareBg;
    this.postDetailDeclareCountTv = postDetailDeclareCountTv;
    this.postDetailDeclareIv = postDetailDeclareIv;
    this.postDetailDeclareLottieView = postDetailDeclareLottieView;
    this.postDetailLikeBg = postDetailLikeBg;
    this.postDetailLikeCountTv = postDetailLikeCountTv;
    this.postDetailLikeIv = postDetailLikeIv;
    this.postDetailLikeLottieView = postDetailLikeLottieView;
    this.postDetailShareCountTv = postDetailShareCountTv;
    this.postDetailShareIv = postDetailShareIv;
    this.postDetailTabLayout = postDetailTabLayout;
    this.postDetailViewPager = postDetailViewPager;
    this.postExpandContainer = postExpandContainer;
    this.rvDeclareCapsule = rvDeclareCapsule;
    this.rvTag = rvTag;
    this.shareClickArea = shareClickArea;
    this.stateViewDivider = stateViewDivider;
    this.stateViewParent = stateViewParent;
    this.topHeadContainer = topHeadContainer;
    this.topHeadSpace = topHeadSpace;
    this.topHeadSubContainer = topHeadSubContainer;
    this.topHeadVideoContainer = topHeadVideoContainer;
    this.topToolBar = topToolBar;
    this.tvAuditingTipImage = tvAuditingTipImage;
    this.tvAuditingTipVideo = tvAuditingTipVideo;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvPoint = tvPoint;
    this.tvPostCopyRight = tvPostCopyRight;
    this.tvPostTime = tvPostTime;
    this.tvRank = tvRank;
    this.tvWarning = tvWarning;
    this.viewStubImageGallery = viewStubImageGallery;
    this.viewStubPanelContainer = viewStubPanelContainer;
    this.viewStubVideo = viewStubVideo;
    this.zenlaRex = zenlaRex;
  }

  /**
   * Returns the same FrameLayout that bind received and cast, so for bindings built by inflate it
   * is the freshly inflated layout root, never the parent passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so layout_
    // attributes on the layout root take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams for the root from
    // parent without adding it, and makes inflate return the layout root itself; with attach true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with attachToParent false, parent may be null and serves only for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind so that inflated trees and externally supplied trees pass through the same
    // lookups and the same missing-view check.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, for example a fragment's view. Throws NullPointerException
   * naming the first absent id, or ClassCastException at the constructor call if rootView is not a
   * FrameLayout; on success every field refers to a view inside rootView.
   */
  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // A labeled block lets break jump past the return straight to the failure code; the block
    // never ends normally because its last statement is a return.
    missingId: {
      // Set before each lookup so that, when that lookup returns null, id already holds the id to
      // report; moving an assignment after its lookup would report the previous child instead.
      id = R.id.ag_list_view_template_layout_state;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing carries the id or rootView is not a ViewGroup; the generic
      // result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_tool_bar;
      Toolbar appBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.declareClickArea;
      LinearLayout declareClickArea = ViewBindings.findChildViewById(rootView, id);
      if (declareClickArea == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      ExpandableTextView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.fl_comment_input;
      FrameLayout flCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (flCommentInput == null) {
        break missingId;
      }

      id = R.id.fl_reply_container;
      FrameLayout flReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReplyContainer == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.likeClickArea;
      LinearLayout likeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (likeClickArea == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_position;
      AdaptiveLinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.post_detail_bottom_like_view;
      PostLikeView postDetailBottomLikeView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailBottomLikeView == null) {
        break missingId;
      }

      id = R.id.post_detail_declare_bg;
      BLFrameLayout postDetailDeclareBg = ViewBindings.findChildViewById(rootView, id);
      if (postDetailDeclareBg == null) {
        break missingId;
      }

      id = R.id.post_detail_declare_count_tv;
      TextView postDetailDeclareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailDeclareCountTv == null) {
        break missingId;
      }

      id = R.id.post_detail_declare_iv;
      BLImageView postDetailDeclareIv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailDeclareIv == null) {
        break missingId;
      }

      id = R.id.post_detail_declare_lottie_view;
      RTLottieAnimationView postDetailDeclareLottieView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailDeclareLottieView == null) {
        break missingId;
      }

      id = R.id.post_detail_like_bg;
      BLFrameLayout postDetailLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (postDetailLikeBg == null) {
        break missingId;
      }

      id = R.id.post_detail_like_count_tv;
      TextView postDetailLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailLikeCountTv == null) {
        break missingId;
      }

      id = R.id.post_detail_like_iv;
      ImageView postDetailLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailLikeIv == null) {
        break missingId;
      }

      id = R.id.post_detail_Like_lottie_view;
      RTLottieAnimationView postDetailLikeLottieView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailLikeLottieView == null) {
        break missingId;
      }

      id = R.id.post_detail_share_count_tv;
      TextView postDetailShareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailShareCountTv == null) {
        break missingId;
      }

      id = R.id.post_detail_share_iv;
      BLImageView postDetailShareIv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailShareIv == null) {
        break missingId;
      }

      id = R.id.post_detail_tab_layout;
      SlidingTabLayout postDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (postDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.post_detail_view_pager;
      ViewPager postDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (postDetailViewPager == null) {
        break missingId;
      }

      id = R.id.post_expand_container;
      ScrollSlideLinerLayout postExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (postExpandContainer == null) {
        break missingId;
      }

      id = R.id.rv_declare_capsule;
      RecyclerView rvDeclareCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rvDeclareCapsule == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.shareClickArea;
      LinearLayout shareClickArea = ViewBindings.findChildViewById(rootView, id);
      if (shareClickArea == null) {
        break missingId;
      }

      id = R.id.state_view_divider;
      View stateViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (stateViewDivider == null) {
        break missingId;
      }

      id = R.id.state_view_parent;
      LinearLayout stateViewParent = ViewBindings.findChildViewById(rootView, id);
      if (stateViewParent == null) {
        break missingId;
      }

      id = R.id.top_head_container;
      ConstraintLayout topHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeadContainer == null) {
        break missingId;
      }

      id = R.id.top_head_space;
      View topHeadSpace = ViewBindings.findChildViewById(rootView, id);
      if (topHeadSpace == null) {
        break missingId;
      }

      id = R.id.top_head_sub_container;
      FrameLayout topHeadSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeadSubContainer == null) {
        break missingId;
      }

      id = R.id.top_head_video_container;
      LinearLayout topHeadVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeadVideoContainer == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      PostDetailToolBar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_auditing_tip_image;
      BLTextView tvAuditingTipImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingTipImage == null) {
        break missingId;
      }

      id = R.id.tv_auditing_tip_video;
      BLTextView tvAuditingTipVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingTipVideo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_post_copy_right;
      TextView tvPostCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      NGTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // ViewStub.inflate removes the stub from its parent, so binding the same tree again after
      // the stub was inflated finds no stub here and breaks out, or fails the cast if the inflated
      // view now carries this id; viewStubPanelContainer and viewStubVideo behave the same way.
      id = R.id.view_stub_image_gallery;
      ViewStub viewStubImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewStubImageGallery == null) {
        break missingId;
      }

      id = R.id.view_stub_panel_container;
      ViewStub viewStubPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPanelContainer == null) {
        break missingId;
      }

      id = R.id.view_stub_video;
      ViewStub viewStubVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVideo == null) {
        break missingId;
      }

      // Last lookup, and a worked case of the failure path: if no view carried this id, id would
      // stay R.id.wind_vane, break would skip the return, and the exception message would end with
      // the resource name for wind_vane.
      id = R.id.wind_vane;
      ZenlaRexView zenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (zenlaRex == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view; the cast here is the single check
      // that the root is a FrameLayout, and because it runs after all child lookups, a missing
      // child is reported before a wrong root type.
      return new FragmentPostDetailBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          appBarLayout, appBarToolBar, collapsingToolbarLayout, declareClickArea, expandableView,
          flCommentInput, flReplyContainer, ivLocation, likeClickArea, llContent, llPosition,
          postDetailBottomLikeView, postDetailDeclareBg, postDetailDeclareCountTv,
          postDetailDeclareIv, postDetailDeclareLottieView, postDetailLikeBg,
          postDetailLikeCountTv, postDetailLikeIv, postDetailLikeLottieView,
          postDetailShareCountTv, postDetailShareIv, postDetailTabLayout, postDetailViewPager,
          postExpandContainer, rvDeclareCapsule, rvTag, shareClickArea, stateViewDivider,
          stateViewParent, topHeadContainer, topHeadSpace, topHeadSubContainer,
          topHeadVideoContainer, topToolBar, tvAuditingTipImage, tvAuditingTipVideo, tvDistance,
          tvLocation, tvPoint, tvPostCopyRight, tvPostTime, tvRank, tvWarning, viewStubImageGallery,
          viewStubPanelContainer, viewStubVideo, zenlaRex);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so an
    // absent tv_rank yields a name ending in id/tv_rank, which reads better in a crash log than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than an inflation error when the layout lacks a
    // required view; String.concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

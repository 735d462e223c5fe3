/*
 * Binds the inflated layout_emotion_moments tree, whose root is an AGRefreshLayout, to thirty-one
 * typed view fields. inflate builds the tree, optionally attaches it to a parent and passes it to
 * bind. bind finds thirty children by id in a fixed order and takes the root itself as
 * refreshLayout. When every lookup succeeds, all views go to the private constructor; the first
 * missing id instead ends the lookups and becomes an exception naming that resource. Fields are
 * final and assigned once, so any binding returned is fully populated.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.WidthHeightRatioFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.EmotionMomentsTitleLayout;
import com.zalbemex.ping.community.moments.widget.MomentsPostRecyclerview;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.topic.widget.tree.TopicTreeEntranceView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class LayoutEmotionMomentsBinding implements ViewBinding {
    /**
     * Same object as refreshLayout, since both are set from the view passed to bind, so getRoot()
     * and refreshLayout can be used interchangeably.
     */
    @NonNull
    private final AGRefreshLayout rootView;

    /**
     * Found under ag_list_view_template_layout_state, an id different from post_state_layout, so
     * the two AGStateLayout fields always hold separate views.
     */
    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    /**
     * Typed as MomentsPostRecyclerview, so the view under ag_list_view_template_list_view in this
     * layout must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final MomentsPostRecyclerview agListViewTemplateListView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout clTitleLayout;

    @NonNull
    public final WidthHeightRatioFrameLayout flBannerBg;

    @NonNull
    public final CardView flGameBinding;

    @NonNull
    public final PhenixImageView ivBannerBg;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final RTLottieAnimationView ivFakeDing;

    @NonNull
    public final ImageView ivFakeShare;

    @NonNull
    public final ImageView ivGameBg;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final BLLinearLayout llFakeTab;

    @NonNull
    public final BLLinearLayout llNotBinding;

    @NonNull
    public final BLLinearLayout llRecord;

    @NonNull
    public final BLLinearLayout llTakePhoto;

    @NonNull
    public final LinearLayout llTopicTree;

    @NonNull
    public final AGStateLayout postStateLayout;

    @NonNull
    public final PostPublishView publishView;

    /**
     * Not found by id: bind assigns the root view itself here, so this field is identical to the
     * private rootView.
     */
    @NonNull
    public final AGRefreshLayout refreshLayout;

    @NonNull
    public final EmotionMomentsTitleLayout titleLayout;

    @NonNull
    public final TopicTreeEntranceView topicTreeView;

    @NonNull
    public final TextView tvCompleteBinding;

    @NonNull
    public final TextView tvFakeTopic;

    @NonNull
    public final BLTextView tvGoBinding;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTakePhoto;

    /**
     * Private so that only bind creates a binding, and only after every lookup returned non-null.
     * Arguments are matched by position, and many share a type such as ImageView or
     * BLLinearLayout, so a swapped argument in bind would still compile but bind the wrong view.
     */
    private LayoutEmotionMomentsBinding(@NonNull AGRefreshLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull MomentsPostRecyclerview agListViewTemplateListView,
            @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clTitleLayout,
            @NonNull WidthHeightRatioFrameLayout flBannerBg, @NonNull CardView flGameBinding,
            @NonNull PhenixImageView ivBannerBg, @NonNull ImageView ivDownload,
            @NonNull RTLottieAnimationView ivFakeDing, @NonNull ImageView ivFakeShare,
            @NonNull ImageView ivGameBg, @NonNull ImageView ivRecord, @NonNull ImageView ivShare,
            @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTriangle,
            @NonNull LinearLayout llBanner, @NonNull BLLinearLayout llFakeTab,
            @NonNull BLLinearLayout llNotBinding, @NonNull BLLinearLayout llRecord,
            @NonNull BLLinearLayout llTakePhoto, @NonNull LinearLayout llTopicTree,
            @NonNull AGStateLayout postStateLayout, @NonNull PostPublishView publishView,
            @NonNull AGRefreshLayout refreshLayout, @NonNull EmotionMomentsTitleLayout titleLayout,
            @NonNull TopicTreeEntranceView topicTreeView, @NonNull TextView tvCompleteBinding,
            @NonNull TextView tvFakeTopic, @NonNull BLTextView tvGoBinding,
            @NonNull TextView tvRecord, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.agListViewTemplateListView = agListViewTemplateListView;
        this.appbar = appbar;
        this.clTitleLayout = clTitleLayout;
        this.flBannerBg = flBannerBg;
        this.flGameBinding = flGameBinding;
        this.ivBannerBg = ivBannerBg;
        this.ivDownload = ivDownload;
        this.ivFakeDing = ivFakeDing;
        this.ivFakeShare = ivFakeShare;
        this.ivGameBg = ivGameBg;
        this.ivRecord = ivRecord;
        this.ivShare = ivShare;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTriangle = ivTriangle;
        this.llBanner = llBanner;
        this.llFakeTab = llFakeTab;
        this.llNotBinding = llNotBinding;
        this.llRecord = llRecord;
        this.llTakePhoto = llTakePhoto;
        this.llTopicTree = llTopicTree;
        this.postStateLayout = postStateLayout;
        this.publishView = publishView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.topicTreeView = topicTreeView;
        this.tvCompleteBinding = tvCompleteBinding;
        this.tvFakeTopic = tvFakeTopic;
        this.tvGoBinding = tvGoBinding;
        this.tvRecord = tvRecord;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public AGRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params come only
        // from the layout resource and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent generate layout params while keeping the
        // inflated root as the return value. Attaching is then done by addView, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_emotion_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing, the root is already added to parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view inflated from layout_emotion_moments. rootView must be an AGRefreshLayout,
     * because it is cast both for refreshLayout and for the constructor call.
     */
    @NonNull
    public static LayoutEmotionMomentsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Each lookup that fails stops the block with id still set to the failing id, and only the
        // return at the end of the block skips the code after it. With thirty lookups in this
        // order, if iv_share and tv_record are both missing, only iv_share is reported.
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. A non-null result is cast to the declared type at assignment.
            AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            id = R.id.ag_list_view_template_list_view;
            MomentsPostRecyclerview agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateListView == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.cl_title_layout;
            ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTitleLayout == null) {
                break missingId;
            }

            id = R.id.fl_banner_bg;
            WidthHeightRatioFrameLayout flBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (flBannerBg == null) {
                break missingId;
            }

            id = R.id.fl_game_binding;
            CardView flGameBinding = ViewBindings.findChildViewById(rootView, id);
            if (flGameBinding == null) {
                break missingId;
            }

            id = R.id.iv_banner_bg;
            PhenixImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerBg == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_fake_ding;
            // A view under iv_fake_ding that is not an RTLottieAnimationView throws
            // ClassCastException here rather than breaking out, so a type mismatch is never
            // reported with the missing-view message.
            RTLottieAnimationView ivFakeDing = ViewBindings.findChildViewById(rootView, id);
            if (ivFakeDing == null) {
                break missingId;
            }

            id = R.id.iv_fake_share;
            ImageView ivFakeShare = ViewBindings.findChildViewById(rootView, id);
            if (ivFakeShare == null) {
                break missingId;
            }

            id = R.id.iv_game_bg;
            ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBg == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.ll_fake_tab;
            // This and the next three lookups require BLLinearLayout, while ll_banner and
            // ll_topic_tree accept any LinearLayout, so swapping these views in the layout fails
            // differently per id.
            BLLinearLayout llFakeTab = ViewBindings.findChildViewById(rootView, id);
            if (llFakeTab == null) {
                break missingId;
            }

            id = R.id.ll_not_binding;
            BLLinearLayout llNotBinding = ViewBindings.findChildViewById(rootView, id);
            if (llNotBinding == null) {
                break missingId;
            }

            id = R.id.ll_record;
            BLLinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_take_photo;
            BLLinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (llTakePhoto == null) {
                break missingId;
            }

            id = R.id.ll_topic_tree;
            LinearLayout llTopicTree = ViewBindings.findChildViewById(rootView, id);
            if (llTopicTree == null) {
                break missingId;
            }

            id = R.id.post_state_layout;
            AGStateLayout postStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (postStateLayout == null) {
                break missingId;
            }

            id = R.id.publish_view;
            PostPublishView publishView = ViewBindings.findChildViewById(rootView, id);
            if (publishView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it has no null check. A root that is not
            // an AGRefreshLayout throws ClassCastException here, before title_layout is searched.
            AGRefreshLayout refreshLayout = (AGRefreshLayout) rootView;

            // Between the previous lookup and this line, id still holds publish_view's id. The
            // cast above cannot break out, so that value is never reported for the root.
            id = R.id.title_layout;
            EmotionMomentsTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.topic_tree_view;
            TopicTreeEntranceView topicTreeView = ViewBindings.findChildViewById(rootView, id);
            if (topicTreeView == null) {
                break missingId;
            }

            id = R.id.tv_complete_binding;
            TextView tvCompleteBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteBinding == null) {
                break missingId;
            }

            id = R.id.tv_fake_topic;
            TextView tvFakeTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvFakeTopic == null) {
                break missingId;
            }

            id = R.id.tv_go_binding;
            BLTextView tvGoBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBinding == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // This cast repeats the one made for refreshLayout and cannot fail here, since a
            // failing cast would already have thrown. rootView and refreshLayout receive the same
            // object.
            return new LayoutEmotionMomentsBinding((AGRefreshLayout) rootView,
                    agListViewTemplateLayoutState, agListViewTemplateListView, appbar,
                    clTitleLayout, flBannerBg, flGameBinding, ivBannerBg, ivDownload, ivFakeDing,
                    ivFakeShare, ivGameBg, ivRecord, ivShare, ivTakePhoto, ivTriangle, llBanner,
                    llFakeTab, llNotBinding, llRecord, llTakePhoto, llTopicTree, postStateLayout,
                    publishView, refreshLayout, titleLayout, topicTreeView, tvCompleteBinding,
                    tvFakeTopic, tvGoBinding, tvRecord, tvTakePhoto);
        }
        // Reached only after a break. getResourceName turns the int id into its package:type/entry
        // name, so a missing tv_take_photo gives a message ending in :id/tv_take_photo. An id
        // unknown to these resources would make getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, the exception needs no throws clause on bind or inflate, and it leaves
        // bind without ever returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

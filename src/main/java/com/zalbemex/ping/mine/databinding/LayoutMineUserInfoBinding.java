/*
 * Caches typed references to the views of one user-info layout so callers reach them without
 * repeated ID lookups. Control enters through inflate, which builds the view tree and passes its
 * root to bind, or directly through bind for a tree inflated elsewhere. bind looks up each
 * required ID in a fixed order, wraps three included sub-trees in their own binding classes, and
 * hands everything to the private constructor. The first ID that is absent ends the lookup with a
 * NullPointerException naming that resource. Every field is final, so a finished binding has no
 * state that changes later.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.norrirel.uikit.widget.tutorial.BubbleView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.widget.NotBindingBubbleView;
import com.zalbemex.ping.mine.widget.UserFollowBtn;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;

/**
 * Holds a reference to every view with an ID in R.layout.layout_mine_user_info, plus bindings for
 * the three included sub-layouts. An instance exists only once bind has found every one of them,
 * so no field is ever null and callers need no checks. Field types follow the layout, not the name
 * prefixes: flLikeCount is a ConstraintLayout and clBindingMineAchievement a LinearLayout.
 */
public final class LayoutMineUserInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind,
     * narrowed to ConstraintLayout by the cast there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as NotBindingBubbleView, while bubbleViewLike uses the uikit BubbleView. The
     * generic lookup casts at assignment, so a view of another class at this ID makes bind throw
     * ClassCastException, not the missing-ID exception.
     */
    @NonNull
    public final NotBindingBubbleView bubbleView;

    @NonNull
    public final BubbleView bubbleViewLike;

    @NonNull
    public final LinearLayout clBindingMineAchievement;

    @NonNull
    public final FrameLayout clBindingNotMineAchievement;

    @NonNull
    public final ConstraintLayout clNotBindingAchievement;

    @NonNull
    public final CardView cvKingKong;

    @NonNull
    public final LinearLayout flConcernCount;

    @NonNull
    public final LinearLayout flFansCount;

    @NonNull
    public final FrameLayout flHeadPortrait;

    @NonNull
    public final ConstraintLayout flLikeCount;

    @NonNull
    public final FrameLayout flMedalAll;

    @NonNull
    public final ImageView ivBindingMineShow;

    @NonNull
    public final ImageView ivBindingNotMine;

    @NonNull
    public final ImageView ivBindingNotMineHide;

    @NonNull
    public final ImageView ivBindingNotMineShow;

    /**
     * ivGender and ivHeadPortrait are the only image fields typed PhenixImageView; the other image
     * fields are plain ImageView and offer only that API.
     */
    @NonNull
    public final PhenixImageView ivGender;

    @NonNull
    public final PhenixImageView ivHeadPortrait;

    @NonNull
    public final ImageView ivNotBinding;

    @NonNull
    public final ImageView ivShow;

    /**
     * Holds a binding object, not a View. bind builds it from the included view found at
     * R.id.layout_binding_game, so the included subtree's own views are reached through this
     * object rather than through fields of this class.
     */
    @NonNull
    public final LayoutBindingGameBinding layoutBindingGame;

    @NonNull
    public final LayoutMyFriendCodeBinding layoutMyFriendCode;

    @NonNull
    public final LayoutNotBindingGameBinding layoutNotBindingGame;

    /**
     * leftMaskView, notBindingMaskBg and rightMaskView are all typed BLView, and llAllPolaroid is
     * a BLLinearLayout. Changing a view's class in the layout requires changing its type here and
     * in bind together.
     */
    @NonNull
    public final BLView leftMaskView;

    @NonNull
    public final BLLinearLayout llAllPolaroid;

    @NonNull
    public final LinearLayout llGameZone;

    @NonNull
    public final LinearLayout llMedalAll;

    @NonNull
    public final ConstraintLayout llNickName;

    @NonNull
    public final LinearLayout llNotBinding;

    @NonNull
    public final LinearLayout llUserInfoCount;

    @NonNull
    public final BLView notBindingMaskBg;

    @NonNull
    public final ConstraintLayout polaroidZone;

    @NonNull
    public final BLView rightMaskView;

    /**
     * rvKingKong, rvMedal and rvPolaroid are only looked up here. Nothing in this class sets an
     * adapter or a layout manager on them, so the caller must set both before any items can show.
     */
    @NonNull
    public final RecyclerView rvKingKong;

    @NonNull
    public final RecyclerView rvMedal;

    @NonNull
    public final RecyclerView rvPolaroid;

    /**
     * Typed as plain View, so any view class at R.id.space_view passes the lookup, and only the
     * base View API is available through this field.
     */
    @NonNull
    public final View spaceView;

    @NonNull
    public final TextView tvBindingMine;

    @NonNull
    public final TextView tvBindingMineTime;

    @NonNull
    public final TextView tvBindingNotMine;

    @NonNull
    public final TextView tvBindingNotMineTime;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvMyPolaroid;

    @NonNull
    public final TextView tvMyPolaroidCount;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNotBinding;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserInfoConcern;

    @NonNull
    public final TextView tvUserInfoConcernCount;

    @NonNull
    public final TextView tvUserInfoFans;

    @NonNull
    public final TextView tvUserInfoFansCount;

    @NonNull
    public final TextView tvUserInfoLike;

    @NonNull
    public final TextView tvUserInfoLikeCount;

    /**
     * Looked up last in bind. Its successful lookup is the final condition before the constructor
     * runs.
     */
    @NonNull
    public final UserFollowBtn userConcernButton;

    /**
     * Called only from bind. Many parameters share a type, such as the seventeen TextViews, so the
     * argument order in bind must match this parameter order exactly. If two same-typed arguments
     * were swapped, the code would still compile but each field would point at the other view.
     */
    private LayoutMineUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull NotBindingBubbleView bubbleView, @NonNull BubbleView bubbleViewLike,
            @NonNull LinearLayout clBindingMineAchievement,
            @NonNull FrameLayout clBindingNotMineAchievement,
            @NonNull ConstraintLayout clNotBindingAchievement, @NonNull CardView cvKingKong,
            @NonNull LinearLayout flConcernCount, @NonNull LinearLayout flFansCount,
            @NonNull FrameLayout flHeadPortrait, @NonNull ConstraintLayout flLikeCount,
            @NonNull FrameLayout flMedalAll, @NonNull ImageView ivBindingMineShow,
            @NonNull ImageView ivBindingNotMine, @NonNull ImageView ivBindingNotMineHide,
            @NonNull ImageView ivBindingNotMineShow, @NonNull PhenixImageView ivGender,
            @NonNull PhenixImageView ivHeadPortrait, @NonNull ImageView ivNotBinding,
            @NonNull ImageView ivShow, @NonNull LayoutBindingGameBinding layoutBindingGame,
            @NonNull LayoutMyFriendCodeBinding layoutMyFriendCode,
            @NonNull LayoutNotBindingGameBinding layoutNotBindingGame,
            @NonNull BLView leftMaskView, @NonNull BLLinearLayout llAllPolaroid,
            @NonNull LinearLayout llGameZone, @NonNull LinearLayout llMedalAll,
            @NonNull ConstraintLayout llNickName, @NonNull LinearLayout llNotBinding,
            @NonNull LinearLayout llUserInfoCount, @NonNull BLView notBindingMaskBg,
            @NonNull ConstraintLayout polaroidZone, @NonNull BLView rightMaskView,
            @NonNull RecyclerView rvKingKong, @NonNull RecyclerView rvMedal,
            @NonNull RecyclerView rvPolaroid, @NonNull View spaceView, @NonNull TextView tvBindingMine,
            @NonNull TextView tvBindingMineTime, @NonNull TextView tvBindingNotMine,
            @NonNull TextView tvBindingNotMineTime, @NonNull TextView tvIp,
            @NonNull TextView tvMyPolaroid, @NonNull TextView tvMyPolaroidCount,
            @NonNull TextView tvNickname, @NonNull TextView tvNotBinding, @NonNull TextView tvUserId,
            @NonNull TextView tvUserInfoConcern, @NonNull TextView tvUserInfoConcernCount,
            @NonNull TextView tvUserInfoFans, @NonNull TextView tvUserInfoFansCount,
            @NonNull TextView tvUserInfoLike, @NonNull TextView tvUserInfoLikeCount,
            @NonNull UserFollowBtn userConcernButton) {
        // Each assignment stores the reference it received. No view is created or rebuilt here, so
        // the fields point at the same objects that live in the inflated tree.
        this.rootView = rootView;
        this.bubbleView = bubbleView;
        this.bubbleViewLike = bubbleViewLike;
        this.clBindingMineAchievement = clBindingMineAchievement;
        this.clBindingNotMineAchievement = clBindingNotMineAchievement;
        this.clNotBindingAchievement = clNotBindingAchievement;
        this.cvKingKong = cvKingKong;
        this.flConcernCount = flConcernCount;
        this.flFansCount = flFansCount;
        this.flHeadPortrait = flHeadPortrait;
        this.flLikeCount = flLikeCount;
        this.flMedalAll = flMedalAll;
        this.ivBindingMineShow = ivBindingMineShow;
        this.ivBindingNotMine = ivBindingNotMine;
        this.ivBindingNotMineHide = ivBindingNotMineHide;
        this.ivBindingNotMineShow = ivBindingNotMineShow;
        this.ivGender = ivGender;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivNotBinding = ivNotBinding;
        this.ivShow = ivShow;
        this.layoutBindingGame = layoutBindingGame;
        this.layoutMyFriendCode = layoutMyFriendCode;
        this.layoutNotBindingGame = layoutNotBindingGame;
        this.leftMaskView = leftMaskView;
        this.llAllPolaroid = llAllPolaroid;
        this.llGameZone = llGameZone;
        this.llMedalAll = llMedalAll;
        this.llNickName = llNickName;
        this.llNotBinding = llNotBinding;
        this.llUserInfoCount = llUserInfoCount;
        this.notBindingMaskBg = notBindingMaskBg;
        this.polaroidZone = polaroidZone;
        this.rightMaskView = rightMaskView;
        this.rvKingKong = rvKingKong;
        this.rvMedal = rvMedal;
        this.rvPolaroid = rvPolaroid;
        this.spaceView = spaceView;
        this.tvBindingMine = tvBindingMine;
        this.tvBindingMineTime = tvBindingMineTime;
        this.tvBindingNotMine = tvBindingNotMine;
        this.tvBindingNotMineTime = tvBindingNotMineTime;
        this.tvIp = tvIp;
        this.tvMyPolaroid = tvMyPolaroid;
        this.tvMyPolaroidCount = tvMyPolaroidCount;
        this.tvNickname = tvNickname;
        this.tvNotBinding = tvNotBinding;
        this.tvUserId = tvUserId;
        this.tvUserInfoConcern = tvUserInfoConcern;
        this.tvUserInfoConcernCount = tvUserInfoConcernCount;
        this.tvUserInfoFans = tvUserInfoFans;
        this.tvUserInfoFansCount = tvUserInfoFansCount;
        this.tvUserInfoLike = tvUserInfoLike;
        this.tvUserInfoLikeCount = tvUserInfoLikeCount;
        this.userConcernButton = userConcernButton;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach. The returned root is detached, and it gets no layout params
     * from a parent until the caller adds it to one.
     */
    @NonNull
    public static LayoutMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points share the same
        // inflate-then-bind path.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used to resolve the root's layout params. When attachToParent is true, the
     * root is also added to that parent before binding.
     */
    @NonNull
    public static LayoutMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that the call returns the layout's own root
        // rather than parent. bind needs that root, and the attach step is done separately below
        // when requested.
        View root = inflater.inflate(R.layout.layout_mine_user_info, parent, false);
        // Adding after inflation appends root as the last child of parent. It keeps the layout
        // params that were generated against parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so when attachToParent is true and a required ID is absent, the
        // exception surfaces after root has already been added to parent.
        return bind(root);
    }

    /**
     * Preconditions: rootView must be a ConstraintLayout, and it must contain a view of a
     * compatible class for every ID checked below. Each call returns a new binding, so two calls
     * on one tree give two objects that reference the same views.
     */
    @NonNull
    public static LayoutMineUserInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message below needs.
        int id;
        // A break leaves this block and falls through to the throw after it; the block completes
        // only by the return at its end. For example, if bubble_view is found but bubble_view_like
        // is not, id equals R.id.bubble_view_like when the break runs, and that name appears in
        // the message.
        missingId: {
            // The order of these checks decides which ID is reported when several are missing at
            // once, because the lookup stops at the first null result. Reordering the checks
            // changes the reported name but not whether bind succeeds.
            id = R.id.bubble_view;
            NotBindingBubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
            if (bubbleView == null) {
                break missingId;
            }

            id = R.id.bubble_view_like;
            BubbleView bubbleViewLike = ViewBindings.findChildViewById(rootView, id);
            if (bubbleViewLike == null) {
                break missingId;
            }

            id = R.id.cl_binding_mine_achievement;
            LinearLayout clBindingMineAchievement = ViewBindings.findChildViewById(rootView, id);
            if (clBindingMineAchievement == null) {
                break missingId;
            }

            id = R.id.cl_binding_not_mine_achievement;
            FrameLayout clBindingNotMineAchievement = ViewBindings.findChildViewById(rootView, id);
            if (clBindingNotMineAchievement == null) {
                break missingId;
            }

            id = R.id.cl_not_binding_achievement;
            ConstraintLayout clNotBindingAchievement = ViewBindings.findChildViewById(rootView, id);
            if (clNotBindingAchievement == null) {
                break missingId;
            }

            id = R.id.cv_king_kong;
            CardView cvKingKong = ViewBindings.findChildViewById(rootView, id);
            if (cvKingKong == null) {
                break missingId;
            }

            id = R.id.fl_concern_count;
            LinearLayout flConcernCount = ViewBindings.findChildViewById(rootView, id);
            if (flConcernCount == null) {
                break missingId;
            }

            id = R.id.fl_fans_count;
            LinearLayout flFansCount = ViewBindings.findChildViewById(rootView, id);
            if (flFansCount == null) {
                break missingId;
            }

            id = R.id.fl_head_portrait;
            FrameLayout flHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (flHeadPortrait == null) {
                break missingId;
            }

            id = R.id.fl_like_count;
            ConstraintLayout flLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (flLikeCount == null) {
                break missingId;
            }

            id = R.id.fl_medal_all;
            FrameLayout flMedalAll = ViewBindings.findChildViewById(rootView, id);
            if (flMedalAll == null) {
                break missingId;
            }

            id = R.id.iv_binding_mine_show;
            ImageView ivBindingMineShow = ViewBindings.findChildViewById(rootView, id);
            if (ivBindingMineShow == null) {
                break missingId;
            }

            id = R.id.iv_binding_not_mine;
            ImageView ivBindingNotMine = ViewBindings.findChildViewById(rootView, id);
            if (ivBindingNotMine == null) {
                break missingId;
            }

            id = R.id.iv_binding_not_mine_hide;
            ImageView ivBindingNotMineHide = ViewBindings.findChildViewById(rootView, id);
            if (ivBindingNotMineHide == null) {
                break missingId;
            }

            id = R.id.iv_binding_not_mine_show;
            ImageView ivBindingNotMineShow = ViewBindings.findChildViewById(rootView, id);
            if (ivBindingNotMineShow == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            PhenixImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            PhenixImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.iv_not_binding;
            ImageView ivNotBinding = ViewBindings.findChildViewById(rootView, id);
            if (ivNotBinding == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // An included layout is first found as a plain View and checked for null like any
            // other ID. Only then is it wrapped in its own binding class.
            id = R.id.layout_binding_game;
            View layoutBindingGame = ViewBindings.findChildViewById(rootView, id);
            if (layoutBindingGame == null) {
                break missingId;
            }
            // This nested bind runs before any of the IDs below are checked, so any exception it
            // raises comes before this method can report a later missing ID.
            LayoutBindingGameBinding binding_layoutBindingGame = LayoutBindingGameBinding.bind(layoutBindingGame);

            // The friend-code and not-binding-game includes use the same two steps: a null check
            // on the included view, then wrapping it in its own binding.
            id = R.id.layout_my_friend_code;
            View layoutMyFriendCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyFriendCode == null) {
                break missingId;
            }
            LayoutMyFriendCodeBinding binding_layoutMyFriendCode = LayoutMyFriendCodeBinding.bind(layoutMyFriendCode);

            id = R.id.layout_not_binding_game;
            View layoutNotBindingGame = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotBindingGame == null) {
                break missingId;
            }
            LayoutNotBindingGameBinding binding_layoutNotBindingGame = LayoutNotBindingGameBinding.bind(layoutNotBindingGame);

            id = R.id.left_mask_view;
            BLView leftMaskView = ViewBindings.findChildViewById(rootView, id);
            if (leftMaskView == null) {
                break missingId;
            }

            id = R.id.ll_all_polaroid;
            BLLinearLayout llAllPolaroid = ViewBindings.findChildViewById(rootView, id);
            if (llAllPolaroid == null) {
                break missingId;
            }

            id = R.id.ll_game_zone;
            LinearLayout llGameZone = ViewBindings.findChildViewById(rootView, id);
            if (llGameZone == null) {
                break missingId;
            }

            id = R.id.ll_medal_all;
            LinearLayout llMedalAll = ViewBindings.findChildViewById(rootView, id);
            if (llMedalAll == null) {
                break missingId;
            }

            id = R.id.ll_nick_name;
            ConstraintLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.ll_not_binding;
            LinearLayout llNotBinding = ViewBindings.findChildViewById(rootView, id);
            if (llNotBinding == null) {
                break missingId;
            }

            id = R.id.ll_user_info_count;
            LinearLayout llUserInfoCount = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoCount == null) {
                break missingId;
            }

            id = R.id.not_binding_mask_bg;
            BLView notBindingMaskBg = ViewBindings.findChildViewById(rootView, id);
            if (notBindingMaskBg == null) {
                break missingId;
            }

            id = R.id.polaroid_zone;
            ConstraintLayout polaroidZone = ViewBindings.findChildViewById(rootView, id);
            if (polaroidZone == null) {
                break missingId;
            }

            id = R.id.right_mask_view;
            BLView rightMaskView = ViewBindings.findChildViewById(rootView, id);
            if (rightMaskView == null) {
                break missingId;
            }

            id = R.id.rv_king_kong;
            RecyclerView rvKingKong = ViewBindings.findChildViewById(rootView, id);
            if (rvKingKong == null) {
                break missingId;
            }

            id = R.id.rv_medal;
            RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
            if (rvMedal == null) {
                break missingId;
            }

            id = R.id.rv_polaroid;
            RecyclerView rvPolaroid = ViewBindings.findChildViewById(rootView, id);
            if (rvPolaroid == null) {
                break missingId;
            }

            id = R.id.space_view;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.tv_binding_mine;
            TextView tvBindingMine = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingMine == null) {
                break missingId;
            }

            id = R.id.tv_binding_mine_time;
            TextView tvBindingMineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingMineTime == null) {
                break missingId;
            }

            id = R.id.tv_binding_not_mine;
            TextView tvBindingNotMine = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingNotMine == null) {
                break missingId;
            }

            id = R.id.tv_binding_not_mine_time;
            TextView tvBindingNotMineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingNotMineTime == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_my_polaroid;
            TextView tvMyPolaroid = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPolaroid == null) {
                break missingId;
            }

            id = R.id.tv_my_polaroid_count;
            TextView tvMyPolaroidCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPolaroidCount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_not_binding;
            TextView tvNotBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvNotBinding == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_info_concern;
            TextView tvUserInfoConcern = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoConcern == null) {
                break missingId;
            }

            id = R.id.tv_user_info_concern_count;
            TextView tvUserInfoConcernCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoConcernCount == null) {
                break missingId;
            }

            id = R.id.tv_user_info_fans;
            TextView tvUserInfoFans = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoFans == null) {
                break missingId;
            }

            id = R.id.tv_user_info_fans_count;
            TextView tvUserInfoFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoFansCount == null) {
                break missingId;
            }

            id = R.id.tv_user_info_like;
            TextView tvUserInfoLike = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoLike == null) {
                break missingId;
            }

            id = R.id.tv_user_info_like_count;
            TextView tvUserInfoLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoLikeCount == null) {
                break missingId;
            }

            id = R.id.user_concern_button;
            UserFollowBtn userConcernButton = ViewBindings.findChildViewById(rootView, id);
            if (userConcernButton == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup has succeeded. A root
            // of another class that contains all the IDs therefore fails here with
            // ClassCastException rather than with the missing-ID exception.
            return new LayoutMineUserInfoBinding((ConstraintLayout) rootView, bubbleView,
                    bubbleViewLike, clBindingMineAchievement, clBindingNotMineAchievement,
                    clNotBindingAchievement, cvKingKong, flConcernCount, flFansCount,
                    flHeadPortrait, flLikeCount, flMedalAll, ivBindingMineShow, ivBindingNotMine,
                    ivBindingNotMineHide, ivBindingNotMineShow, ivGender, ivHeadPortrait,
                    ivNotBinding, ivShow, binding_layoutBindingGame, binding_layoutMyFriendCode,
                    binding_layoutNotBindingGame, leftMaskView, llAllPolaroid, llGameZone,
                    llMedalAll, llNickName, llNotBinding, llUserInfoCount, notBindingMaskBg,
                    polaroidZone, rightMaskView, rvKingKong, rvMedal, rvPolaroid, spaceView,
                    tvBindingMine, tvBindingMineTime, tvBindingNotMine, tvBindingNotMineTime,
                    tvIp, tvMyPolaroid, tvMyPolaroidCount, tvNickname, tvNotBinding, tvUserId,
                    tvUserInfoConcern, tvUserInfoConcernCount, tvUserInfoFans, tvUserInfoFansCount,
                    tvUserInfoLike, tvUserInfoLikeCount, userConcernButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing tv_ip gives a name ending in id/tv_ip. An id
        // unknown to the resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that want to catch a
        // layout mismatch must catch that type. The full resource name is appended after the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

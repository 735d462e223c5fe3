/*
 * Wraps the big user icon layout, whose root is a LinearLayout, exposing thirty-one public view
 * fields of mixed types. These include ConstraintLayout, CardView, RecyclerView and several custom
 * views. inflate builds the tree and passes the root to bind. bind resolves thirty children by id
 * in a fixed order and takes the thirty-first, llBigUserInfo, from the root itself. The holder is
 * constructed only once every lookup succeeds. The first id not found ends the search and is named
 * in a NullPointerException, while a view of the wrong type fails with ClassCastException instead.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.mine.widget.UserFollowBtn;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.game.GameAssetsView;
import com.noober.background.view.BLTextView;

public final class LayoutUserBigIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCommon;

  @NonNull
  public final CardView cvHeadIcon;

  @NonNull
  public final FrameLayout flExtend;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final PhenixImageView ivHeadIcon;

  @NonNull
  public final ImageView ivMomentsBg;

  @NonNull
  public final PhenixImageView ivMore;

  @NonNull
  public final PhenixImageView ivRank;

  @NonNull
  public final PhenixImageView ivShare;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llBigUserInfo;

  @NonNull
  public final LinearLayout llGameAssets;

  @NonNull
  public final LinearLayout llMomentsName;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameBottom;

  @NonNull
  public final LinearLayout rlVote;

  @NonNull
  public final GameAssetsView rvGameAssets;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final UserFollowBtn tvConcernButton;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvMomentsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLTextView tvVote;

  @NonNull
  public final BLTextView tvVoteTag;

  @NonNull
  public final View viewMomentsSpace;

  @NonNull
  public final View viewTopSpace;

  /**
   * Takes the root plus thirty-one views in field order. The only caller, bind(), passes rootView
   * twice: once as the root and once as llBigUserInfo.
   */
  private LayoutUserBigIconBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommon, @NonNull CardView cvHeadIcon,
      @NonNull FrameLayout flExtend, @NonNull ImageView ivGameIcon,
      @NonNull PhenixImageView ivHeadIcon, @NonNull ImageView ivMomentsBg,
      @NonNull PhenixImageView ivMore, @NonNull PhenixImageView ivRank,
      @NonNull PhenixImageView ivShare, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llBigUserInfo, @NonNull LinearLayout llGameAssets,
      @NonNull LinearLayout llMomentsName, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNameBottom,
      @NonNull LinearLayout rlVote, @NonNull GameAssetsView rvGameAssets,
      @NonNull RecyclerView rvTag, @NonNull UserFollowBtn tvConcernButton,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTime,
      @NonNull AppCompatTextView tvMomentsName, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull BLTextView tvVote, @NonNull BLTextView tvVoteTag, @NonNull View viewMomentsSpace,
      @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.clCommon = clCommon;
    this.cvHeadIcon = cvHeadIcon;
    this.flExtend = flExtend;
    this.ivGameIcon = ivGameIcon;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMomentsBg = ivMomentsBg;
    this.ivMore = ivMore;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.ivTriangle = ivTriangle;
    this.llBigUserInfo = llBigUserInfo;
    this.llGameAssets = llGameAssets;
    this.llMomentsName = llMomentsName;
    this.llMore = llMore;
    this.llName = llName;
    this.llNameBottom = llNameBottom;
    this.rlVote = rlVote;
    this.rvGameAssets = rvGameAssets;
    this.rvTag = rvTag;
    this.tvConcernButton = tvConcernButton;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvMomentsName = tvMomentsName;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVote = tvVote;
    this.tvVoteTag = tvVoteTag;
    this.viewMomentsSpace = viewMomentsSpace;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBigIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's XML layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBigIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here. addView
    // below attaches when asked, so attachToParent true requires a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_big_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attaching, so a missing view throws with the root already added to
    // parent, and the caller must remove it if that matters.
    return bind(root);
  }

  @NonNull
  public static LayoutUserBigIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: any break jumps past the return to the error path below, with id naming the
    // lookup that failed.
    missingId: {
      // Lookups run in field order, which decides which id is reported when several are missing.
      // Example: if both cl_common and tv_name are absent, only cl_common is named, because the
      // search stops there.
      id = R.id.cl_common;
      ConstraintLayout clCommon = ViewBindings.findChildViewById(rootView, id);
      if (clCommon == null) {
        break missingId;
      }

      id = R.id.cv_head_icon;
      CardView cvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadIcon == null) {
        break missingId;
      }

      id = R.id.fl_extend;
      FrameLayout flExtend = ViewBindings.findChildViewById(rootView, id);
      if (flExtend == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      PhenixImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_moments_bg;
      ImageView ivMomentsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentsBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      PhenixImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      PhenixImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_share;
      PhenixImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // No lookup and no break: the root is cast and reused. If rootView is not a LinearLayout,
      // this throws ClassCastException here, after the first ten lookups have already succeeded.
      LinearLayout llBigUserInfo = (LinearLayout) rootView;

      id = R.id.ll_game_assets;
      LinearLayout llGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (llGameAssets == null) {
        break missingId;
      }

      id = R.id.ll_moments_name;
      LinearLayout llMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsName == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_name_bottom;
      LinearLayout llNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNameBottom == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      LinearLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rv_game_assets;
      // findChildViewById is generic, so this assignment carries an implicit cast to
      // GameAssetsView. A view of another type under this id throws ClassCastException, which is
      // not reported through the missingId path.
      GameAssetsView rvGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvGameAssets == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_concern_button;
      // Same implicit cast as above, here to UserFollowBtn; the same applies to the BLTextView and
      // AppCompatTextView lookups further down.
      UserFollowBtn tvConcernButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernButton == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_moments_name;
      AppCompatTextView tvMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      BLTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_tag;
      BLTextView tvVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTag == null) {
        break missingId;
      }

      id = R.id.view_moments_space;
      View viewMomentsSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewMomentsSpace == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      // Last lookup in the sequence. Once it succeeds, every local is non-null and control reaches
      // the return.
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as llBigUserInfo, so both constructor slots
      // hold one view.
      return new LayoutUserBigIconBinding((LinearLayout) rootView, clCommon, cvHeadIcon, flExtend,
          ivGameIcon, ivHeadIcon, ivMomentsBg, ivMore, ivRank, ivShare, ivTriangle, llBigUserInfo,
          llGameAssets, llMomentsName, llMore, llName, llNameBottom, rlVote, rvGameAssets, rvTag,
          tvConcernButton, tvGameName, tvGameTime, tvMomentsName, tvName, tvPoint, tvShare, tvTime,
          tvVote, tvVoteTag, viewMomentsSpace, viewTopSpace);
    }
    // Example: if cl_common through iv_triangle are found but ll_game_assets is not, id holds the
    // ll_game_assets id. getResourceName expands it into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a custom exception, whenever the inflated layout
    // lacks any of the thirty ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

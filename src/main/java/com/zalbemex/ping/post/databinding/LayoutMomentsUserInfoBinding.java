/*
 * Binds a layout whose root is a LinearLayout and exposes 28 typed views: 27 found by id below the
 * root, plus the root itself as llMomentsUserInfo. inflate turns the layout resource into views
 * and passes the root to bind, and bind can also be called on a view already inflated from that
 * layout. bind resolves every view before it calls the private constructor, so a returned binding
 * has no null field. The first view it cannot find ends the call with a NullPointerException that
 * names that view's id.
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

public final class LayoutMomentsUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the same object as llMomentsUserInfo, because bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMoments;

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
  public final LinearLayout llGameAssets;

  /**
   * Set from the root view rather than by a lookup, so it can never be reported as missing; it
   * fails only when the root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMomentsUserInfo;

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
  public final TextView tvLastPlayTime;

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
  public final View viewMomentsSpace;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private LayoutMomentsUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMoments, @NonNull CardView cvHeadIcon,
      @NonNull FrameLayout flExtend, @NonNull ImageView ivGameIcon,
      @NonNull PhenixImageView ivHeadIcon, @NonNull ImageView ivMomentsBg,
      @NonNull PhenixImageView ivMore, @NonNull PhenixImageView ivRank,
      @NonNull PhenixImageView ivShare, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llGameAssets, @NonNull LinearLayout llMomentsUserInfo,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNameBottom, @NonNull LinearLayout rlVote,
      @NonNull GameAssetsView rvGameAssets, @NonNull RecyclerView rvTag,
      @NonNull UserFollowBtn tvConcernButton, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTime, @NonNull TextView tvLastPlayTime, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull BLTextView tvVote, @NonNull View viewMomentsSpace) {
    this.rootView = rootView;
    this.clMoments = clMoments;
    this.cvHeadIcon = cvHeadIcon;
    this.flExtend = flExtend;
    this.ivGameIcon = ivGameIcon;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMomentsBg = ivMomentsBg;
    this.ivMore = ivMore;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.ivTriangle = ivTriangle;
    this.llGameAssets = llGameAssets;
    this.llMomentsUserInfo = llMomentsUserInfo;
    this.llMore = llMore;
    this.llName = llName;
    this.llNameBottom = llNameBottom;
    this.rlVote = rlVote;
    this.rvGameAssets = rvGameAssets;
    this.rvTag = rvTag;
    this.tvConcernButton = tvConcernButton;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvLastPlayTime = tvLastPlayTime;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVote = tvVote;
    this.viewMomentsSpace = viewMomentsSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, which bind has already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutMomentsUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not turned into layout params, and
    // the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. The
    // addView below does the attaching, and it needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_moments_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root is already attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out of this block while id still holds the id just
    // tried, so only the first missing view in this order is reported. If both iv_rank and tv_time
    // are absent, the block exits at iv_rank and the message names only iv_rank.
    missingId: {
      id = R.id.cl_moments;
      // findChildViewById searches the views below rootView, not the root itself. Its result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the exception at the end.
      ConstraintLayout clMoments = ViewBindings.findChildViewById(rootView, id);
      if (clMoments == null) {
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

      id = R.id.ll_game_assets;
      LinearLayout llGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (llGameAssets == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the eleven lookups above succeed; a missing view among those
      // eleven is reported first.
      LinearLayout llMomentsUserInfo = (LinearLayout) rootView;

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

      id = R.id.tv_last_play_time;
      TextView tvLastPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPlayTime == null) {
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

      id = R.id.view_moments_space;
      View viewMomentsSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewMomentsSpace == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root is cast again for the rootView
      // parameter and is also passed as llMomentsUserInfo.
      return new LayoutMomentsUserInfoBinding((LinearLayout) rootView, clMoments, cvHeadIcon,
          flExtend, ivGameIcon, ivHeadIcon, ivMomentsBg, ivMore, ivRank, ivShare, ivTriangle,
          llGameAssets, llMomentsUserInfo, llMore, llName, llNameBottom, rlVote, rvGameAssets,
          rvTag, tvConcernButton, tvGameName, tvGameTime, tvLastPlayTime, tvName, tvPoint, tvShare,
          tvTime, tvVote, viewMomentsSpace);
    }
    // getResourceName gives id in its full package:type/entry form, so the message names the child
    // by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException even though no null was dereferenced, so code that wants to
    // catch a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a ConstraintLayout and exposes twelve typed views, all found by id
 * below the root; none of them is the root itself. inflate creates the views and passes the root
 * to bind, which can also be used on a view already inflated from that layout. bind looks the
 * children up in a fixed order and builds the binding only when all twelve exist, so no field of a
 * returned binding is null.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.noober.background.view.BLTextView;

public final class LayoutPostBottomLikeViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View declareSpace;

  @NonNull
  public final FrameLayout flLikeStatus;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View likeSpace;

  @NonNull
  public final RTLottieAnimationView lottieViewLike;

  @NonNull
  public final View shareSpace;

  @NonNull
  public final TextView tvDeclareCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final BLTextView tvReplayAuthor;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Private, so bind is the only caller and each argument has already passed a null check.
   */
  private LayoutPostBottomLikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View declareSpace, @NonNull FrameLayout flLikeStatus, @NonNull ImageView ivDeclare,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull View likeSpace,
      @NonNull RTLottieAnimationView lottieViewLike, @NonNull View shareSpace,
      @NonNull TextView tvDeclareCount, @NonNull TextView tvLikeCount,
      @NonNull BLTextView tvReplayAuthor, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.declareSpace = declareSpace;
    this.flLikeStatus = flLikeStatus;
    this.ivDeclare = ivDeclare;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.likeSpace = likeSpace;
    this.lottieViewLike = lottieViewLike;
    this.shareSpace = shareSpace;
    this.tvDeclareCount = tvDeclareCount;
    this.tvLikeCount = tvLikeCount;
    this.tvReplayAuthor = tvReplayAuthor;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostBottomLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not turned into layout params, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostBottomLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. The
    // explicit addView below then attaches, and it throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_post_bottom_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failing bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPostBottomLikeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block while id holds the id just tried, so only the first
    // missing view in this order is reported. For example, if both ivLike and tvShareCount are
    // absent, the message names ivLike.
    missingId: {
      id = R.id.declareSpace;
      View declareSpace = ViewBindings.findChildViewById(rootView, id);
      if (declareSpace == null) {
        break missingId;
      }

      id = R.id.flLikeStatus;
      FrameLayout flLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (flLikeStatus == null) {
        break missingId;
      }

      id = R.id.ivDeclare;
      ImageView ivDeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclare == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.likeSpace;
      View likeSpace = ViewBindings.findChildViewById(rootView, id);
      if (likeSpace == null) {
        break missingId;
      }

      id = R.id.lottieViewLike;
      // The found view is cast to RTLottieAnimationView on assignment. A view with this id but
      // another class throws ClassCastException rather than the missing-view exception.
      RTLottieAnimationView lottieViewLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLike == null) {
        break missingId;
      }

      id = R.id.shareSpace;
      View shareSpace = ViewBindings.findChildViewById(rootView, id);
      if (shareSpace == null) {
        break missingId;
      }

      id = R.id.tvDeclareCount;
      TextView tvDeclareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvReplayAuthor;
      BLTextView tvReplayAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayAuthor == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once all twelve children have been found.
      return new LayoutPostBottomLikeViewBinding((ConstraintLayout) rootView, declareSpace,
          flLikeStatus, ivDeclare, ivLike, ivShare, likeSpace, lottieViewLike, shareSpace,
          tvDeclareCount, tvLikeCount, tvReplayAuthor, tvShareCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

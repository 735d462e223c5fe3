/*
 * Binds the layout_vote_view layout, whose root is a LinearLayout, to eighteen typed child views:
 * three ImageViews, three LinearLayouts, two AdaptiveLinearLayouts, four PKRectViews, a
 * BiBiAnimationTextView, four TextViews and a MoreVoteView. inflate passes the inflated root to
 * bind, which finds each child by id in a fixed order and calls the private constructor only once
 * all of them are present. A missing child stops the search and raises a NullPointerException
 * naming that id, so callers never get a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.vote.BiBiAnimationTextView;
import com.zalbemex.ping.community.moments.widget.vote.MoreVoteView;
import com.zalbemex.ping.community.moments.widget.vote.PKRectView;
import com.zalbemex.ping.uikit.widget.AdaptiveLinearLayout;

public final class LayoutVoteViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBibi;

  @NonNull
  public final AdaptiveLinearLayout llLeft;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final LinearLayout llPkSmall;

  @NonNull
  public final AdaptiveLinearLayout llRight;

  /**
   * The PKRectView fields form two left/right pairs, a normal one and a small one, each looked up
   * separately; all four must be present for bind to succeed.
   */
  @NonNull
  public final PKRectView pkLeft;

  @NonNull
  public final PKRectView pkLeftSmall;

  @NonNull
  public final PKRectView pkRight;

  @NonNull
  public final PKRectView pkRightSmall;

  @NonNull
  public final BiBiAnimationTextView tvAnimationBibi;

  @NonNull
  public final TextView tvLeftPercent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final MoreVoteView vtMoreVote;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private LayoutVoteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPk, @NonNull ImageView ivRight, @NonNull LinearLayout llBibi,
      @NonNull AdaptiveLinearLayout llLeft, @NonNull LinearLayout llPk,
      @NonNull LinearLayout llPkSmall, @NonNull AdaptiveLinearLayout llRight,
      @NonNull PKRectView pkLeft, @NonNull PKRectView pkLeftSmall, @NonNull PKRectView pkRight,
      @NonNull PKRectView pkRightSmall, @NonNull BiBiAnimationTextView tvAnimationBibi,
      @NonNull TextView tvLeftPercent, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightPercent, @NonNull TextView tvRightTitle,
      @NonNull MoreVoteView vtMoreVote) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivPk = ivPk;
    this.ivRight = ivRight;
    this.llBibi = llBibi;
    this.llLeft = llLeft;
    this.llPk = llPk;
    this.llPkSmall = llPkSmall;
    this.llRight = llRight;
    this.pkLeft = pkLeft;
    this.pkLeftSmall = pkLeftSmall;
    this.pkRight = pkRight;
    this.pkRightSmall = pkRightSmall;
    this.tvAnimationBibi = tvAnimationBibi;
    this.tvLeftPercent = tvLeftPercent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightPercent = tvRightPercent;
    this.tvRightTitle = tvRightTitle;
    this.vtMoreVote = vtMoreVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // the root is then added by hand when requested. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoteViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is set before each search, so leaving the block through any break leaves id on the first
    // view not found; later views are not searched.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bibi;
      LinearLayout llBibi = ViewBindings.findChildViewById(rootView, id);
      if (llBibi == null) {
        break missingId;
      }

      // The generic result is cast to the declared type at assignment, so a view of another class
      // under ll_left throws a ClassCastException here instead of breaking out of the block.
      id = R.id.ll_left;
      AdaptiveLinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_pk;
      LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.ll_pk_small;
      LinearLayout llPkSmall = ViewBindings.findChildViewById(rootView, id);
      if (llPkSmall == null) {
        break missingId;
      }

      id = R.id.ll_right;
      AdaptiveLinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.pk_left;
      PKRectView pkLeft = ViewBindings.findChildViewById(rootView, id);
      if (pkLeft == null) {
        break missingId;
      }

      id = R.id.pk_left_small;
      PKRectView pkLeftSmall = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftSmall == null) {
        break missingId;
      }

      id = R.id.pk_right;
      PKRectView pkRight = ViewBindings.findChildViewById(rootView, id);
      if (pkRight == null) {
        break missingId;
      }

      id = R.id.pk_right_small;
      PKRectView pkRightSmall = ViewBindings.findChildViewById(rootView, id);
      if (pkRightSmall == null) {
        break missingId;
      }

      id = R.id.tv_animation_bibi;
      BiBiAnimationTextView tvAnimationBibi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationBibi == null) {
        break missingId;
      }

      id = R.id.tv_left_percent;
      TextView tvLeftPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPercent == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // vt_more_vote is searched last, so it is reported as missing only when all seventeen
      // earlier views were found.
      id = R.id.vt_more_vote;
      MoreVoteView vtMoreVote = ViewBindings.findChildViewById(rootView, id);
      if (vtMoreVote == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a wrong root type surfaces here as a
      // ClassCastException, not as a missing-view error.
      return new LayoutVoteViewBinding((LinearLayout) rootView, ivLeft, ivPk, ivRight, llBibi,
          llLeft, llPk, llPkSmall, llRight, pkLeft, pkLeftSmall, pkRight, pkRightSmall,
          tvAnimationBibi, tvLeftPercent, tvLeftTitle, tvRightPercent, tvRightTitle, vtMoreVote);
    }
    // For example, if tv_right_title is absent, the message ends with a resource name of the form
    // package:id/tv_right_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

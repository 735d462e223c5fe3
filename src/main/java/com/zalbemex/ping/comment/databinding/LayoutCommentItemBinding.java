package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandableView;

  @NonNull
  public final PhenixImageView ivComment;

  @NonNull
  public final PhenixImageView ivHeadIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNotLike;

  @NonNull
  public final CardView ltComment;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLongImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotLike;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTop;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private LayoutCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandableView, @NonNull PhenixImageView ivComment,
      @NonNull PhenixImageView ivHeadIcon, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivNotLike, @NonNull LinearLayout llLike, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNotLike, @NonNull CardView ltComment,
      @NonNull TextView tvAuthor, @NonNull TextView tvLike, @NonNull TextView tvLongImage,
      @NonNull TextView tvName, @NonNull TextView tvNotLike, @NonNull TextView tvPraise,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.ivComment = ivComment;
    this.ivHeadIcon = ivHeadIcon;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNotLike = ivNotLike;
    this.llLike = llLike;
    this.llMore = llMore;
    this.llName = llName;
    this.llNotLike = llNotLike;
    this.ltComment = ltComment;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvLongImage = tvLongImage;
    this.tvName = tvName;
    this.tvNotLike = tvNotLike;
    this.tvPraise = tvPraise;
    this.tvPublishTime = tvPublishTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, because attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The checks stop at the first miss. For example, if expandable_view and iv_comment are found
    // but iv_head_icon is not, id holds R.id.iv_head_icon when the block is left, and only that
    // name reaches the error, even if later views are also missing.
    missingId: {
      id = R.id.expandable_view;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // That null is the only signal that leads to a break.
      ExpandableTextView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      PhenixImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      PhenixImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_not_like;
      ImageView ivNotLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      id = R.id.ll_not_like;
      LinearLayout llNotLike = ViewBindings.findChildViewById(rootView, id);
      if (llNotLike == null) {
        break missingId;
      }

      id = R.id.lt_comment;
      // ltComment is the one CardView among the children, so a layout that changes this view's
      // type breaks the generic inference of findChildViewById at this assignment.
      CardView ltComment = ViewBindings.findChildViewById(rootView, id);
      if (ltComment == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_long_image;
      TextView tvLongImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLongImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_like;
      TextView tvNotLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLike == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups have succeeded. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCommentItemBinding((LinearLayout) rootView, expandableView, ivComment,
          ivHeadIcon, ivLike, ivMore, ivNotLike, llLike, llMore, llName, llNotLike, ltComment,
          tvAuthor, tvLike, tvLongImage, tvName, tvNotLike, tvPraise, tvPublishTime, tvTop);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is more
    // readable than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that guards against layout
    // mismatches has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

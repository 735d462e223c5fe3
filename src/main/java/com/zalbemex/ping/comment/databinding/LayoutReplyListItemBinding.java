/*
 * Gives typed access to the views of the reply-list comment layout. inflate expands the layout and
 * passes its root to bind, which looks up each of the seventeen required children by id. It then
 * either builds the binding from all of them or throws, naming the first missing id. The root is
 * cast to LinearLayout and stored twice: as the private rootView that getRoot returns and as the
 * public llContainer. Every field is final, so a binding stays fixed to the view tree it was bound
 * to.
 */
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
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

/**
 * Holds every view of layout_reply_list_item, the comment shown above the reply list
 * (FragmentReplyListBinding.inComment). The root LinearLayout is llContainer.
 */
public final class LayoutReplyListItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as llContainer, so either
   * reference reaches the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ExpandableTextView expandableView;
  @NonNull
  public final CardView cvImage;
  @NonNull
  public final ImageView ivComment;
  @NonNull
  public final ImageView ivHeadIcon;
  @NonNull
  public final ImageView ivLike;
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
  /**
   * Not found by id: bind fills it by casting the root itself, so it needs no null check and is
   * never a separate child view.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private: instances come only from bind, which passes the views in this parameter order after
   * checking each one is non-null.
   */
  private LayoutReplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandableView,
      @NonNull CardView cvImage,
      @NonNull ImageView ivComment,
      @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivLike,
      @NonNull ImageView ivNotLike,
      @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMore,
      @NonNull LinearLayout llName,
      @NonNull LinearLayout llNotLike,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvLike,
      @NonNull TextView tvLongImage,
      @NonNull TextView tvName,
      @NonNull TextView tvNotLike,
      @NonNull TextView tvPraise,
      @NonNull TextView tvPublishTime,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.cvImage = cvImage;
    this.ivComment = ivComment;
    this.ivHeadIcon = ivHeadIcon;
    this.ivLike = ivLike;
    this.ivNotLike = ivNotLike;
    this.llLike = llLike;
    this.llMore = llMore;
    this.llName = llName;
    this.llNotLike = llNotLike;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvLongImage = tvLongImage;
    this.tvName = tvName;
    this.tvNotLike = tvNotLike;
    this.tvPraise = tvPraise;
    this.tvPublishTime = tvPublishTime;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no LayoutParams from a
    // container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but still passes parent, which lets LayoutInflater build the root's
    // LayoutParams for that parent type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_reply_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the returned root, not from parent, so the lookups search only
    // this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static LayoutReplyListItemBinding bind(@NonNull View rootView) {
    // The lookups stop at the first id that is missing and name it in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // complete set of views reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found; for example, if cv_image is absent, id equals R.id.cv_image when control leaves
      // the block.
      id = R.id.expandable_view;
      ExpandableTextView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      // This cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Argument order must match the constructor's parameter list; several neighbours share a
      // type (ImageView, LinearLayout, TextView), so a swap would compile and bind the wrong view.
      return new LayoutReplyListItemBinding((LinearLayout) rootView, expandableView, cvImage, ivComment, ivHeadIcon, ivLike, ivNotLike, llLike, llMore, llName, llNotLike, tvAuthor, tvLike, tvLongImage, tvName, tvNotLike, tvPraise, tvPublishTime, llContainer);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the small user-info layout to typed fields, so callers reach them without
 * repeated lookups. A binding comes either from inflate, which loads the layout and hands its root
 * to bind, or from calling bind directly on a view that is already inflated. bind looks up each
 * child by ID, stops at the first one that is absent and throws, so a returned binding holds every
 * view non-null.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutUserSmallIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivHeadIcon;

  @NonNull
  public final PhenixImageView ivMore;

  @NonNull
  public final PhenixImageView ivShare;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Refers to the same object as rootView: the root itself fills this field rather than a child
   * found by lookup.
   */
  @NonNull
  public final LinearLayout llSmallUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private LayoutUserSmallIconBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivHeadIcon, @NonNull PhenixImageView ivMore,
      @NonNull PhenixImageView ivShare, @NonNull LinearLayout llMine, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llSmallUserInfo, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llMine = llMine;
    this.llMore = llMore;
    this.llSmallUserInfo = llSmallUserInfo;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSmallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSmallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet. The add happens below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_small_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSmallIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to the shared throw after this labeled block, with id still
    // holding the ID that was not found. For example, if iv_more is absent, id equals R.id.iv_more
    // and the message names that resource.
    missingId: {
      id = R.id.iv_head_icon;
      PhenixImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      PhenixImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      PhenixImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this field is filled by casting
      // the root instead of by a lookup. A root that is not a LinearLayout raises
      // ClassCastException here.
      LinearLayout llSmallUserInfo = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new LayoutUserSmallIconBinding((LinearLayout) rootView, ivHeadIcon, ivMore, ivShare,
          llMine, llMore, llSmallUserInfo, tvName, tvShare, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the twenty-one required children of the layout_history_post
 * layout under its LinearLayout root. Both inflate overloads end in bind, and bind can also wrap a
 * root that the caller inflated elsewhere. bind looks up each id in a fixed order and calls the
 * private constructor only after every lookup has returned a view, so no field of a returned
 * binding is null. The first child that cannot be found ends binding with a NullPointerException
 * that carries its resource name.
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
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * Fields are assigned once and never replaced, so a binding describes a single inflated tree for
 * its whole life.
 */
public final class LayoutHistoryPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flCover;

  /**
   * Both cover frames, fl_cover and fl_pld_cover, are required, so the layout must contain each of
   * them for bind to succeed.
   */
  @NonNull
  public final BLFrameLayout flPldCover;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivCover and ivPldCover require the layout's special image view class, while ivAvatar, ivInto,
   * ivPlay, ivPldPlay and ivType accept any ImageView or subclass.
   */
  @NonNull
  public final PhenixImageView ivCover;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PhenixImageView ivPldCover;

  @NonNull
  public final ImageView ivPldPlay;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llPld;

  @NonNull
  public final BLLinearLayout llPldPost;

  @NonNull
  public final BLLinearLayout llPost;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopicName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMomentsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPldContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewTopLine;

  /**
   * Only bind calls this, after it has checked that each argument was found.
   */
  private LayoutHistoryPostBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flCover, @NonNull BLFrameLayout flPldCover,
      @NonNull ImageView ivAvatar, @NonNull PhenixImageView ivCover, @NonNull ImageView ivInto,
      @NonNull ImageView ivPlay, @NonNull PhenixImageView ivPldCover, @NonNull ImageView ivPldPlay,
      @NonNull ImageView ivType, @NonNull LinearLayout llPld, @NonNull BLLinearLayout llPldPost,
      @NonNull BLLinearLayout llPost, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTopicName, @NonNull TextView tvContent, @NonNull TextView tvMomentsName,
      @NonNull TextView tvName, @NonNull TextView tvPldContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewTopLine) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flPldCover = flPldCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivInto = ivInto;
    this.ivPlay = ivPlay;
    this.ivPldCover = ivPldCover;
    this.ivPldPlay = ivPldPlay;
    this.ivType = ivType;
    this.llPld = llPld;
    this.llPldPost = llPldPost;
    this.llPost = llPost;
    this.llTitle = llTitle;
    this.llTopicName = llTopicName;
    this.tvContent = tvContent;
    this.tvMomentsName = tvMomentsName;
    this.tvName = tvName;
    this.tvPldContent = tvPldContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from and the
   * root comes back detached.
   */
  @NonNull
  public static LayoutHistoryPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static LayoutHistoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself; parent, when
    // present, only shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_history_post, parent, false);
    if (attachToParent) {
      // This happens before bind, so a layout that fails binding is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required id below it; when an id is missing
   * the method throws and never returns.
   */
  @NonNull
  public static LayoutHistoryPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // Declaring id before the label keeps it readable after break, when it holds the id that
    // failed.
    missingId: {
      id = R.id.fl_cover;
      // The inferred generic type checks the found view's class on assignment, so a wrong class at
      // fl_cover throws ClassCastException instead of reaching the null check.
      BLFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_pld_cover;
      BLFrameLayout flPldCover = ViewBindings.findChildViewById(rootView, id);
      if (flPldCover == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      PhenixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // If iv_pld_cover and tv_title are both absent, this check breaks first, so the message
      // names iv_pld_cover and says nothing of tv_title.
      id = R.id.iv_pld_cover;
      PhenixImageView ivPldCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPldCover == null) {
        break missingId;
      }

      id = R.id.iv_pld_play;
      ImageView ivPldPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPldPlay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_pld;
      LinearLayout llPld = ViewBindings.findChildViewById(rootView, id);
      if (llPld == null) {
        break missingId;
      }

      id = R.id.ll_pld_post;
      BLLinearLayout llPldPost = ViewBindings.findChildViewById(rootView, id);
      if (llPldPost == null) {
        break missingId;
      }

      id = R.id.ll_post;
      BLLinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_topic_name;
      LinearLayout llTopicName = ViewBindings.findChildViewById(rootView, id);
      if (llTopicName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_moments_name;
      TextView tvMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pld_content;
      TextView tvPldContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPldContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      LinearLayout viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Only reachable when all twenty-one views were found; the cast needs the layout root to be
      // a LinearLayout.
      return new LayoutHistoryPostBinding((LinearLayout) rootView, flCover, flPldCover, ivAvatar,
          ivCover, ivInto, ivPlay, ivPldCover, ivPldPlay, ivType, llPld, llPldPost, llPost,
          llTitle, llTopicName, tvContent, tvMomentsName, tvName, tvPldContent, tvTime, tvTitle,
          viewTopLine);
    }
    // The id left over from the failed step is turned into its full resource name, with an entry
    // such as ll_pld_post for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

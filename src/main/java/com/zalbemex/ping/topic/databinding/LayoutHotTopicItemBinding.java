/*
 * Holds typed references to the views of one hot-topic item: a rank image and rank text, a title,
 * a type label, a tag and an inner row. Both inflate overloads parse the item layout and pass its
 * root to bind, which checks each child id in turn and fails on the first one absent. The fields
 * are set once in the private constructor, so a binding always matches the tree it was built from.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

public final class LayoutHotTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhenixImageView ivTopicRank;

  @NonNull
  public final LinearLayout llHot;

  /**
   * Bound to the view with id tv_topic_challenge_tag, not an id matching this field's name, so
   * renaming that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final BLTextView tvFendaNoTag;

  @NonNull
  public final TextView tvTopicRank;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicType;

  private LayoutHotTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull PhenixImageView ivTopicRank, @NonNull LinearLayout llHot,
      @NonNull BLTextView tvFendaNoTag, @NonNull TextView tvTopicRank,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicType) {
    this.rootView = rootView;
    this.ivTopicRank = ivTopicRank;
    this.llHot = llHot;
    this.tvFendaNoTag = tvFendaNoTag;
    this.tvTopicRank = tvTopicRank;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutHotTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in a fixed order, so if both ll_hot and tv_topic_title are absent, the error
    // names ll_hot, the earlier one.
    missingId: {
      id = R.id.iv_topic_rank;
      PhenixImageView ivTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicRank == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.tv_topic_challenge_tag;
      BLTextView tvFendaNoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFendaNoTag == null) {
        break missingId;
      }

      id = R.id.tv_topic_rank;
      TextView tvTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRank == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException only once all the ids resolve.
      return new LayoutHotTopicItemBinding((FrameLayout) rootView, ivTopicRank, llHot,
          tvFendaNoTag, tvTopicRank, tvTopicTitle, tvTopicType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

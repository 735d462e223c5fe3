/*
 * Gives typed access to the views of the layout_attention_topic_item layout, so callers use final
 * fields instead of looking each view up by id. Both inflate overloads end in bind, which finds
 * seven child views by id in a fixed order, casts the root to ConstraintLayout and passes
 * everything to the private constructor. bind is therefore the only way to get an instance. If a
 * child is absent, bind stops at the first one and throws a NullPointerException naming it, so
 * every field of a returned binding is set.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;

public final class LayoutAttentionTopicItemBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout; getRoot returns it so
   * callers can place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhenixImageView ivTopic;

  @NonNull
  public final BLLinearLayout llTabViewTopic;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ImageView viewTopicIndicator;

  @NonNull
  public final BLView viewTopicUnread;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutAttentionTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhenixImageView ivTopic, @NonNull BLLinearLayout llTabViewTopic,
      @NonNull Space spaceBottom, @NonNull Space spaceLeft, @NonNull TextView tvTopicName,
      @NonNull ImageView viewTopicIndicator, @NonNull BLView viewTopicUnread) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.llTabViewTopic = llTabViewTopic;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.tvTopicName = tvTopicName;
    this.viewTopicIndicator = viewTopicIndicator;
    this.viewTopicUnread = viewTopicUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attachment is left
    // false here and done by addView below, so a non-null parent is required when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_attention_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_topic;
      PhenixImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_tab_view_topic;
      BLLinearLayout llTabViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTabViewTopic == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      // Example: if iv_topic through space_left are found but tv_topic_name is not, id still holds
      // R.id.tv_topic_name when the break runs, and the exception names that view.
      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.view_topic_indicator;
      ImageView viewTopicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicIndicator == null) {
        break missingId;
      }

      id = R.id.view_topic_unread;
      BLView viewTopicUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicUnread == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new LayoutAttentionTopicItemBinding((ConstraintLayout) rootView, ivTopic,
          llTabViewTopic, spaceBottom, spaceLeft, tvTopicName, viewTopicIndicator, viewTopicUnread);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // :id/tv_topic_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

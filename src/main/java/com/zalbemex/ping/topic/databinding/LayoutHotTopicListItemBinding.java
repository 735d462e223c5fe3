/*
 * Gives typed access to the views of a hot-topic list row laid out in a ConstraintLayout: a rank
 * frame, rank image and text, a name container and text, a description and two tag views. inflate
 * builds the row and forwards its root to bind. bind resolves eight children by id in declaration
 * order and throws on the first absent one, naming it. Instances exist only after every required
 * view has been located.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

public final class LayoutHotTopicListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final PhenixImageView ivTopicRank;

  @NonNull
  public final FrameLayout ltTopicName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTag;

  /**
   * Looked up under tv_topic_challenge_tag, the same id the single-item binding uses for its field
   * of this name.
   */
  @NonNull
  public final BLTextView tvFendaNoTag;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final TextView tvTopicRank;

  private LayoutHotTopicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNum, @NonNull PhenixImageView ivTopicRank,
      @NonNull FrameLayout ltTopicName, @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTag,
      @NonNull BLTextView tvFendaNoTag, @NonNull AppCompatTextView tvTopicName,
      @NonNull TextView tvTopicRank) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.ivTopicRank = ivTopicRank;
    this.ltTopicName = ltTopicName;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvFendaNoTag = tvFendaNoTag;
    this.tvTopicName = tvTopicName;
    this.tvTopicRank = tvTopicRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to size the root's layout params. The view
   * is added to it only when attachToParent is true, which also requires parent to be non-null.
   */
  @NonNull
  public static LayoutHotTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. A root that is not a
    // ViewGroup yields null at the first lookup, so the error then names fl_num.
    missingId: {
      id = R.id.fl_num;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.iv_topic_rank;
      PhenixImageView ivTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicRank == null) {
        break missingId;
      }

      id = R.id.ltTopicName;
      FrameLayout ltTopicName = ViewBindings.findChildViewById(rootView, id);
      if (ltTopicName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // The lookup casts to the declared type, so a view of another class carrying this id throws
      // ClassCastException at this assignment rather than producing a missing-view error.
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_topic_challenge_tag;
      BLTextView tvFendaNoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFendaNoTag == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_rank;
      TextView tvTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRank == null) {
        break missingId;
      }

      return new LayoutHotTopicListItemBinding((ConstraintLayout) rootView, flNum, ivTopicRank,
          ltTopicName, tvDesc, tvTag, tvFendaNoTag, tvTopicName, tvTopicRank);
    }
    // The message ends with the resource name, for example id/tvTag when only tvTag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tips header row whose root is a LinearLayout holding a delete image and a text view, and
 * exposes them as typed fields. inflate builds the layout without attaching it, optionally adds it
 * to the parent, and hands the new root to bind. bind looks up the two children and throws naming
 * the first missing id.
 */
package com.zalbemex.ping.post.databinding;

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

public final class LayoutPublishTopicSearchTipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsDel;

  /**
   * Same object as rootView: the root LinearLayout is exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout llInputTipsContainer;

  @NonNull
  public final TextView tvInputTips;

  private LayoutPublishTopicSearchTipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTipsDel, @NonNull LinearLayout llInputTipsContainer,
      @NonNull TextView tvInputTips) {
    this.rootView = rootView;
    this.ivTipsDel = ivTipsDel;
    this.llInputTipsContainer = llInputTipsContainer;
    this.tvInputTips = tvInputTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishTopicSearchTipHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishTopicSearchTipHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view; the explicit addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_publish_topic_search_tip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishTopicSearchTipHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tips_del;
      ImageView ivTipsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsDel == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself; the cast throws
      // ClassCastException if bind is given a view that is not a LinearLayout.
      LinearLayout llInputTipsContainer = (LinearLayout) rootView;

      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      return new LayoutPublishTopicSearchTipHeaderBinding((LinearLayout) rootView, ivTipsDel,
          llInputTipsContainer, tvInputTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

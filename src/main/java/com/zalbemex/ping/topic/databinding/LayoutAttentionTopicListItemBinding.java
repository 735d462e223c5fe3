/*
 * Gives typed access to the views of the layout_attention_topic_list_item layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the result to bind. bind
 * looks up four children by id in order and builds the binding only when all of them are present.
 * The first missing id ends the search and is reported in a NullPointerException.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutAttentionTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicUnread;

  /**
   * Reached only from bind, so every public field is non-null on any instance.
   */
  private LayoutAttentionTopicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAttention, @NonNull TextView tvTopicDesc,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicUnread) {
    this.rootView = rootView;
    this.llAttention = llAttention;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicUnread = tvTopicUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false and addView follows, so bind gets the layout's
    // own root; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_attention_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionTopicListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView and never matches rootView itself, so
      // llAttention is a different LinearLayout from the root.
      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_unread;
      TextView tvTopicUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicUnread == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      return new LayoutAttentionTopicListItemBinding((LinearLayout) rootView, llAttention,
          tvTopicDesc, tvTopicTitle, tvTopicUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated topic tree layout, whose root is a LinearLayout holding one
 * TopicTreeEntranceView. Both inflate overloads end in bind, which looks the child up by id and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.topic.widget.tree.TopicTreeEntranceView;

public final class LayoutPostDetailTopicTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, not the root itself.
   */
  @NonNull
  public final TopicTreeEntranceView topicTreeView;

  private LayoutPostDetailTopicTreeBinding(@NonNull LinearLayout rootView,
      @NonNull TopicTreeEntranceView topicTreeView) {
    this.rootView = rootView;
    this.topicTreeView = topicTreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailTopicTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailTopicTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_detail_topic_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailTopicTreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.topic_tree_view;
      // findChildViewById searches below the root and returns null instead of throwing when no
      // view has the id.
      TopicTreeEntranceView topicTreeView = ViewBindings.findChildViewById(rootView, id);
      if (topicTreeView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id message.
      return new LayoutPostDetailTopicTreeBinding((LinearLayout) rootView, topicTreeView);
    }
    // Reached only through break, so id still holds the lookup that failed; getResourceName turns
    // it into a readable name of the form package:id/topic_tree_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

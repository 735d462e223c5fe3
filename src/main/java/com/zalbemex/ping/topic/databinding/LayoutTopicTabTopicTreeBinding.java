/*
 * Binds the topic-tree tab layout, whose only required child is a TopicTreeEntranceView. inflate
 * builds the LinearLayout root and calls bind, which finds that child and wraps both.
 */
package com.zalbemex.ping.topic.databinding;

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

public final class LayoutTopicTabTopicTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id topic_tree_view among the root's descendants; the root itself is never used in
   * its place.
   */
  @NonNull
  public final TopicTreeEntranceView topicTreeView;

  private LayoutTopicTabTopicTreeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTopicTabTopicTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutTopicTabTopicTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_tab_topic_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTabTopicTreeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // With a single lookup, the only id that can reach the error path is topic_tree_view, giving a
    // message ending in id/topic_tree_view.
    missingId: {
      id = R.id.topic_tree_view;
      TopicTreeEntranceView topicTreeView = ViewBindings.findChildViewById(rootView, id);
      if (topicTreeView == null) {
        break missingId;
      }

      return new LayoutTopicTabTopicTreeBinding((LinearLayout) rootView, topicTreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

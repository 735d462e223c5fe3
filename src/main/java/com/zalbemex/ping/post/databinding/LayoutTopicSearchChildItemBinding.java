/*
 * Binds one row of a topic search list, rooted at a LinearLayout, exposing its arrow image, two
 * plain views and three text views for label, post count and topic name. inflate creates the row
 * detached, optionally adds it to the parent, and passes the new root to bind. bind finds each
 * child by id in a fixed order and throws naming the first one that is missing.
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

public final class LayoutTopicSearchChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Held as a plain View, so a view of any class under bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvTopicName;

  private LayoutTopicSearchChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull View topLine,
      @NonNull TextView tvLabel, @NonNull TextView tvPostCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.tvLabel = tvLabel;
    this.tvPostCount = tvPostCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicSearchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicSearchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the row is added below with addView
    // instead, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_topic_search_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicSearchChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The running id records which lookup is in progress, so a null result breaks out with id
    // pointing at the missing view, and the message below names it.
    missingId: {
      id = R.id.arrow;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-id path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new LayoutTopicSearchChildItemBinding((LinearLayout) rootView, arrow, bottomLine,
          topLine, tvLabel, tvPostCount, tvTopicName);
    }
    // Example: if tv_post_count is absent, the checks for arrow, bottom_line, top_line and
    // tv_label pass, id holds R.id.tv_post_count, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

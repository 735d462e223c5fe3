/*
 * Binds a hot-topic list item with a LinearLayout root holding two required children: one typed
 * only as View and the topic TextView. inflate creates the layout and passes its root to bind,
 * which checks both IDs before building the binding.
 */
package com.zalbemex.ping.im.databinding;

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

public final class ListItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View dummy;

  @NonNull
  public final TextView topic;

  private ListItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull View dummy,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // If the first ID is missing, the second lookup never runs, and id still holds R.id.dummy when
    // the exception message is built.
    missingId: {
      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ListItemHotTopicBinding((LinearLayout) rootView, dummy, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

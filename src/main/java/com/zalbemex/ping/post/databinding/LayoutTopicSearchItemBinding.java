/*
 * Wraps the topic search item layout, whose root is a LinearLayout, so its six child views can be
 * used as typed fields. Either inflate overload builds the view tree and passes the root to bind.
 * bind finds each child by id and constructs the holder only when every lookup succeeds. Callers
 * that already have an inflated view can call bind directly.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutTopicSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Private, so instances come only from bind(), which has already checked that every argument was
   * found.
   */
  private LayoutTopicSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout flArrow, @NonNull View line, @NonNull TextView tvLabel,
      @NonNull TextView tvPostCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.flArrow = flArrow;
    this.line = line;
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
  public static LayoutTopicSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params, and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. Attaching happens
    // through addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_topic_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // When a lookup fails it breaks out of this block with id still holding the id it searched
    // for, and the lookups after it are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Reached only after all six lookups succeed.
      return new LayoutTopicSearchItemBinding((LinearLayout) rootView, arrow, flArrow, line, tvLabel,
          tvPostCount, tvTopicName);
    }
    // Example: if arrow is found but fl_arrow is not, id still equals the fl_arrow id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one topic search result row: a FrameLayout root with a TextView child. inflate builds it
 * from R.layout.layout_topic_search_result_item, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves tv_topic by id and builds the holder, or throws an exception
 * naming that id.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

@SuppressWarnings("ALL")
public final class LayoutTopicSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView; bind assigns the cast root to it, so this field and getRoot are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final TextView tvTopic;

  private LayoutTopicSearchResultItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopic, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flTopic = flTopic;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the
      // tv_topic lookup runs.
      FrameLayout flTopic = (FrameLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new LayoutTopicSearchResultItemBinding((FrameLayout) rootView, flTopic, tvTopic);
    }
    // Only one lookup can fail, so this always reports tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

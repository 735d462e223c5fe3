/*
 * Wraps the topic list layout, whose root view is itself a RecyclerView, so bind does no id lookup
 * and only casts the root. Both fields point to the same RecyclerView object, which callers can
 * reach either as getRoot() or as recyclerView.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameTopicListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, not a child found by id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutGameTopicListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutGameTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so attaching depends on the
    // flag below.
    View root = inflater.inflate(R.layout.layout_game_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTopicListBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView as soon as a null root is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other type makes this cast throw ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutGameTopicListBinding((RecyclerView) rootView, recyclerView);
  }
}

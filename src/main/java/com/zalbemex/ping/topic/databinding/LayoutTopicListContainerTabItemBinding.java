/*
 * Binds a tab item layout whose root is itself the single text view, so no child lookup is needed.
 * Both inflate overloads feed bind, which wraps that root.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

import java.util.Objects;

public final class LayoutTopicListContainerTabItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as the root; both fields hold the view passed to bind.
   */
  @NonNull
  public final AppCompatTextView tvTabContent;

  private LayoutTopicListContainerTabItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTabContent) {
    this.rootView = rootView;
    this.tvTabContent = tvTabContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicListContainerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicListContainerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_list_container_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicListContainerTabItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, which report a missing child by id, this one checks only the
    // root. It throws NullPointerException with the message rootView if the root is null.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails here with ClassCastException.
    AppCompatTextView tvTabContent = (AppCompatTextView) rootView;

    return new LayoutTopicListContainerTabItemBinding((AppCompatTextView) rootView, tvTabContent);
  }
}

/*
 * Binds the recommended topic item layout, whose root is a single BLTextView exposed as btnTopic,
 * so bind needs no child lookups. inflate builds the view, attaches it only when asked, and wraps
 * it through bind.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

public final class LayoutPublishRecomendTopicItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final BLTextView btnTopic;

  private LayoutPublishRecomendTopicItemBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView btnTopic) {
    this.rootView = rootView;
    this.btnTopic = btnTopic;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishRecomendTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishRecomendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_publish_recomend_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishRecomendTopicItemBinding bind(@NonNull View rootView) {
    // The only explicit check; a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BLTextView btnTopic = (BLTextView) rootView;

    return new LayoutPublishRecomendTopicItemBinding((BLTextView) rootView, btnTopic);
  }
}

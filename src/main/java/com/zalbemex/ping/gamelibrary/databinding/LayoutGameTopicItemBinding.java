/*
 * Wraps the topic item layout, a FrameLayout root holding one PhenixImageView, and exposes that
 * image through a typed field. Both inflate overloads end in bind, which finds the image once and
 * throws if the layout lacks it. Nothing but the two view references is kept.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutGameTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.iv_image; non-null on every built binding, as bind throws before construction
   * otherwise.
   */
  @NonNull
  public final PhenixImageView ivImage;

  private LayoutGameTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull PhenixImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static LayoutGameTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params for it without attaching;
    // the addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_game_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw, where id still identifies R.id.iv_image.
    missingId: {
      id = R.id.iv_image;
      PhenixImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutGameTopicItemBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

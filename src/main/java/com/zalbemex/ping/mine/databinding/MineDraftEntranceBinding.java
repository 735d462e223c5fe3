/*
 * Binds a draft entrance layout: a FrameLayout root, exposed under two fields, and one TextView
 * for the draft size. inflate inflates the layout and calls bind. bind requires only tv_draft_size
 * to exist and throws with that id's name if it does not.
 */
package com.zalbemex.ping.mine.databinding;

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

public final class MineDraftEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout llDraftEntranceInner;

  @NonNull
  public final TextView tvDraftSize;

  private MineDraftEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llDraftEntranceInner, @NonNull TextView tvDraftSize) {
    this.rootView = rootView;
    this.llDraftEntranceInner = llDraftEntranceInner;
    this.tvDraftSize = tvDraftSize;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDraftEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDraftEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, and then calling addView only on request, means the root
    // is never added twice.
    View root = inflater.inflate(R.layout.mine_draft_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDraftEntranceBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast cannot cause a missing-id failure, but a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout llDraftEntranceInner = (FrameLayout) rootView;

      id = R.id.tv_draft_size;
      TextView tvDraftSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftSize == null) {
        break missingId;
      }

      return new MineDraftEntranceBinding((FrameLayout) rootView, llDraftEntranceInner, tvDraftSize);
    }
    // Since tv_draft_size is the only id looked up, the exception always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one game tag: a FrameLayout root and the NGTextView showing the tag. inflate
 * builds the view tree and hands its root to bind, which looks the text view up and constructs the
 * holder; a missing text view makes bind throw a NullPointerException naming its id.
 */
package com.zalbemex.ping.gameinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;

public final class LayoutGameInfoTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NGTextView tvGameTag;

  private LayoutGameInfoTagBinding(@NonNull FrameLayout rootView, @NonNull NGTextView tvGameTag) {
    this.rootView = rootView;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the tag root; a non-null parent only lends layout
    // parameters until addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_game_info_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This lookup is the only one, so any error here names tv_game_tag.
      id = R.id.tv_game_tag;
      NGTextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      return new LayoutGameInfoTagBinding((FrameLayout) rootView, tvGameTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

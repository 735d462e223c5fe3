/*
 * Binds the layout_game_score_item layout, whose FrameLayout root holds an RTLottieAnimationView
 * and a TextView. Both inflate overloads hand the inflated root to bind. bind looks up the two
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.zalbemex.ping.gamedetail.databinding;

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
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutGameScoreItemBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot narrows its return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTLottieAnimationView ltScore;

  @NonNull
  public final TextView tvName;

  private LayoutGameScoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull RTLottieAnimationView ltScore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ltScore = ltScore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // lt_score is checked before tv_name, so if both are missing the message names lt_score.
      id = R.id.lt_score;
      RTLottieAnimationView ltScore = ViewBindings.findChildViewById(rootView, id);
      if (ltScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires bind to receive a FrameLayout
      // root, otherwise it throws ClassCastException.
      return new LayoutGameScoreItemBinding((FrameLayout) rootView, ltScore, tvName);
    }
    // id is the lookup that failed, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

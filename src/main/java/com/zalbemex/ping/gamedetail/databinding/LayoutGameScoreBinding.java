/*
 * Binds the layout_game_score layout, a LinearLayout root holding a single NGLineBreakLayout
 * child. Either inflate overload leads to bind, which finds that child by id or throws a
 * NullPointerException naming lb_score_container.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;

public final class LayoutGameScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGLineBreakLayout lbScoreContainer;

  private LayoutGameScoreBinding(@NonNull LinearLayout rootView,
      @NonNull NGLineBreakLayout lbScoreContainer) {
    this.rootView = rootView;
    this.lbScoreContainer = lbScoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is attached by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_game_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The only required child; if it is absent the block is left and the message names
      // lb_score_container.
      id = R.id.lb_score_container;
      NGLineBreakLayout lbScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbScoreContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new LayoutGameScoreBinding((LinearLayout) rootView, lbScoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

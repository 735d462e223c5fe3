/*
 * Binds the layout_challenge_top_tip_activity_end layout, whose FrameLayout root holds one
 * required TextView. bind takes the root itself as challengeTopTipActivityEnd without any lookup.
 * It then finds the text view by id and throws a NullPointerException with that id's resource name
 * if the view is absent.
 */
package com.zalbemex.ping.topic.databinding;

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

public final class LayoutChallengeTopTipActivityEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout as rootView and getRoot, because bind fills both from the one
   * view it receives.
   */
  @NonNull
  public final FrameLayout challengeTopTipActivityEnd;

  @NonNull
  public final TextView tvChallengeRankTipActivityEnd;

  private LayoutChallengeTopTipActivityEndBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout challengeTopTipActivityEnd,
      @NonNull TextView tvChallengeRankTipActivityEnd) {
    this.rootView = rootView;
    this.challengeTopTipActivityEnd = challengeTopTipActivityEnd;
    this.tvChallengeRankTipActivityEnd = tvChallengeRankTipActivityEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeTopTipActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeTopTipActivityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_challenge_top_tip_activity_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeTopTipActivityEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root of another type fails here with
      // ClassCastException and never reaches the missing-id message.
      FrameLayout challengeTopTipActivityEnd = (FrameLayout) rootView;

      // This is the only lookup, so the labelled block is left only when
      // tv_challenge_rank_tip_activity_end is absent.
      id = R.id.tv_challenge_rank_tip_activity_end;
      TextView tvChallengeRankTipActivityEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRankTipActivityEnd == null) {
        break missingId;
      }

      return new LayoutChallengeTopTipActivityEndBinding((FrameLayout) rootView, challengeTopTipActivityEnd, tvChallengeRankTipActivityEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_challenge_top_tip_rank layout. Its LinearLayout root is also exposed as
 * challengeTopTip, and two ImageViews and a TextView are found beneath it by id. Both inflate
 * overloads end in bind, which checks the children in the order close, question, tip. bind builds
 * the binding only when all three exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutChallengeTopTipRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from its argument.
   */
  @NonNull
  public final LinearLayout challengeTopTip;

  @NonNull
  public final ImageView ivChallengeRankClose;

  @NonNull
  public final ImageView ivChallengeRankQuestion;

  @NonNull
  public final TextView tvChallengeRankTip;

  private LayoutChallengeTopTipRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeTopTip, @NonNull ImageView ivChallengeRankClose,
      @NonNull ImageView ivChallengeRankQuestion, @NonNull TextView tvChallengeRankTip) {
    this.rootView = rootView;
    this.challengeTopTip = challengeTopTip;
    this.ivChallengeRankClose = ivChallengeRankClose;
    this.ivChallengeRankQuestion = ivChallengeRankQuestion;
    this.tvChallengeRankTip = tvChallengeRankTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeTopTipRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeTopTipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_challenge_top_tip_rank, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added after inflation so
    // bind still receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeTopTipRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout challengeTopTip = (LinearLayout) rootView;

      id = R.id.iv_challenge_rank_close;
      ImageView ivChallengeRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeRankClose == null) {
        break missingId;
      }

      // Example: with iv_challenge_rank_close present and iv_challenge_rank_question absent, id
      // equals R.id.iv_challenge_rank_question at the break, and the tip lookup never runs.
      id = R.id.iv_challenge_rank_question;
      ImageView ivChallengeRankQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeRankQuestion == null) {
        break missingId;
      }

      id = R.id.tv_challenge_rank_tip;
      TextView tvChallengeRankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRankTip == null) {
        break missingId;
      }

      return new LayoutChallengeTopTipRankBinding((LinearLayout) rootView, challengeTopTip,
          ivChallengeRankClose, ivChallengeRankQuestion, tvChallengeRankTip);
    }
    // Turns the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_fenda_no layout to typed fields. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the two tip layouts and the post list by id and wraps each
 * tip view in its own binding class. It checks the views in a fixed order and throws on the first
 * one that is absent, so a binding exists only when all three views were found.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.topic.databinding.LayoutChallengeTopTipActivityEndBinding;
import com.zalbemex.ping.topic.databinding.LayoutChallengeTopTipRankBinding;

/**
 * The views of a challenge topic's post list (fragment_fenda_no): the two rank tips and the list.
 */
public final class FragmentFendaNoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the view with id layout_challenge_ranking_top_tip, built by
   * LayoutChallengeTopTipRankBinding.bind from that view.
   */
  @NonNull
  public final LayoutChallengeTopTipRankBinding layoutChallengeRankingTopTip;

  /**
   * Binding over the view with id layout_challenge_rank_end_top_tip, built by
   * LayoutChallengeTopTipActivityEndBinding.bind.
   */
  @NonNull
  public final LayoutChallengeTopTipActivityEndBinding layoutChallengeRankEndTopTip;

  @NonNull
  public final PostRecyclerview recyclerView;

  private FragmentFendaNoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChallengeTopTipRankBinding layoutChallengeRankingTopTip,
      @NonNull LayoutChallengeTopTipActivityEndBinding layoutChallengeRankEndTopTip,
      @NonNull PostRecyclerview recyclerView) {
    this.rootView = rootView;
    this.layoutChallengeRankingTopTip = layoutChallengeRankingTopTip;
    this.layoutChallengeRankEndTopTip = layoutChallengeRankEndTopTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFendaNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFendaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent is still
    // used to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fenda_no, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFendaNoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break the error message can name
    // exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.layout_challenge_ranking_top_tip;
      View layoutChallengeRankingTopTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeRankingTopTip == null) {
        break missingId;
      }
      LayoutChallengeTopTipRankBinding binding_layoutChallengeRankingTopTip = LayoutChallengeTopTipRankBinding.bind(layoutChallengeRankingTopTip);

      id = R.id.layout_challenge_rank_end_top_tip;
      View layoutChallengeRankEndTopTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeRankEndTopTip == null) {
        break missingId;
      }
      LayoutChallengeTopTipActivityEndBinding binding_layoutChallengeRankEndTopTip = LayoutChallengeTopTipActivityEndBinding.bind(layoutChallengeRankEndTopTip);

      id = R.id.recycler_view;
      PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new FragmentFendaNoBinding((LinearLayout) rootView, binding_layoutChallengeRankingTopTip, binding_layoutChallengeRankEndTopTip, recyclerView);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

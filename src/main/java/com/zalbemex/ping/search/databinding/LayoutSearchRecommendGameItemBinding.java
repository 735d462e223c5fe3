/*
 * Wraps one recommended game cell: a ConstraintLayout root holding a single VerticalGameItemView.
 * inflate builds it from R.layout.layout_search_recommend_game_item, optionally adds it to the
 * parent, and passes the root to bind. bind finds the game item by id and builds the holder, or
 * throws an exception naming the missing id.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemView;
import com.zalbemex.boom.R;

@SuppressWarnings("ALL")
public final class LayoutSearchRecommendGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGameItemView gameItem;

  private LayoutSearchRecommendGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGameItemView gameItem) {
    this.rootView = rootView;
    this.gameItem = gameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the view the parent's layout params without adding
    // it; the flag check below does the adding separately.
    View root = inflater.inflate(R.layout.layout_search_recommend_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecommendGameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_item;
      VerticalGameItemView gameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameItem == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing game_item is reported before
      // any root type mismatch.
      return new LayoutSearchRecommendGameItemBinding((ConstraintLayout) rootView, gameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

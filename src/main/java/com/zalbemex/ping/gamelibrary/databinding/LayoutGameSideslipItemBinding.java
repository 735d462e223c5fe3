/*
 * Wraps the side-slip item layout, whose root is a ConstraintLayout with one VerticalGameItemView
 * child, so callers reach that child through a typed field. Both inflate overloads end in bind,
 * which finds the child once and throws if the layout lacks it. The binding holds only view
 * references and no other state.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemView;

public final class LayoutGameSideslipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.game_item; it is never null on a built binding, because bind throws before
   * construction if the lookup fails.
   */
  @NonNull
  public final VerticalGameItemView gameItem;

  private LayoutGameSideslipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGameItemView gameItem) {
    this.rootView = rootView;
    this.gameItem = gameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static LayoutGameSideslipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSideslipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params, and attachToRoot stays
    // false; attaching is then left to the explicit addView below when asked.
    View root = inflater.inflate(R.layout.layout_game_sideslip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSideslipItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the throw
    // below with id still holding the id that was not found.
    missingId: {
      id = R.id.game_item;
      VerticalGameItemView gameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with any other root type makes this cast
      // throw ClassCastException.
      return new LayoutGameSideslipItemBinding((ConstraintLayout) rootView, gameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

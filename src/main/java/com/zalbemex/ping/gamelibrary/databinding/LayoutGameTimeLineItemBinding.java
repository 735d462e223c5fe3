/*
 * Wraps the timeline item layout, a ConstraintLayout root holding a VerticalGameItemView, name and
 * time labels and a plain View used as a dot marker. Both inflate overloads end in bind, which
 * finds the four children in a fixed order and throws naming the first one absent. Every public
 * field is therefore non-null once a binding exists.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemView;

public final class LayoutGameTimeLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGameItemView gameItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying R.id.v_dot in the layout satisfies the lookup.
   */
  @NonNull
  public final View vDot;

  private LayoutGameTimeLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGameItemView gameItem, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.gameItem = gameItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static LayoutGameTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false and attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.layout_game_time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTimeLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run game_item, tv_name, tv_time, v_dot; each null result breaks out, so if tv_name
    // and v_dot are both absent, id is left at R.id.tv_name and only that view is reported.
    missingId: {
      id = R.id.game_item;
      VerticalGameItemView gameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new LayoutGameTimeLineItemBinding((ConstraintLayout) rootView, gameItem, tvName, tvTime,
          vDot);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

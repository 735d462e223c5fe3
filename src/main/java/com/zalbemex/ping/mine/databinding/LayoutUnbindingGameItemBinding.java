/*
 * Maps one game item layout to typed fields: a FrameLayout root plus two ImageViews, a
 * LinearLayout and two TextViews. Both inflate overloads inflate the item layout and funnel it
 * into bind. bind looks up five children by id in a fixed order and builds the binding only when
 * all of them exist. flContainer and rootView hold the same object, because the root itself is
 * exposed as a public field.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutUnbindingGameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGoBinding;

  private LayoutUnbindingGameItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGameBg, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llGame, @NonNull TextView tvGameName, @NonNull TextView tvGoBinding) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGameBg = ivGameBg;
    this.ivGameIcon = ivGameIcon;
    this.llGame = llGame;
    this.tvGameName = tvGameName;
    this.tvGoBinding = tvGoBinding;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnbindingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item detached. The root then gets no layout params
    // from any container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnbindingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time. The view is attached only by the
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_unbinding_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnbindingGameItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Taking the root as flContainer needs no lookup, so it can never cause a missing-id
      // failure. This cast is also the first point where a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_go_binding;
      TextView tvGoBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBinding == null) {
        break missingId;
      }

      // All five children were found by now. The root is passed twice, once as the private root
      // and once as flContainer.
      return new LayoutUnbindingGameItemBinding((FrameLayout) rootView, flContainer, ivGameBg,
          ivGameIcon, llGame, tvGameName, tvGoBinding);
    }
    // id still holds the lookup that failed. If, for example, iv_game_bg and iv_game_icon are
    // present but ll_game is not, the message names ll_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the not-binding-game layout: a title, a time text, a question icon inside a frame, and a
 * RecyclerView. Callers inflate it without attaching, optionally attach it, and bind then checks
 * the five child ids in order and throws on the first one that is absent. clNotBindingGame is
 * never looked up because it is the root view, so it and getRoot return the same
 * BLConstraintLayout.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLConstraintLayout;

public final class LayoutNotBindingGameBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clNotBindingGame;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvNotBindingGame;

  @NonNull
  public final TextView tvNotBindingTime;

  @NonNull
  public final TextView tvNotBindingTitle;

  private LayoutNotBindingGameBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clNotBindingGame, @NonNull FrameLayout flQuestion,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvNotBindingGame,
      @NonNull TextView tvNotBindingTime, @NonNull TextView tvNotBindingTitle) {
    this.rootView = rootView;
    this.clNotBindingGame = clNotBindingGame;
    this.flQuestion = flQuestion;
    this.ivQuestion = ivQuestion;
    this.rvNotBindingGame = rvNotBindingGame;
    this.tvNotBindingTime = tvNotBindingTime;
    this.tvNotBindingTitle = tvNotBindingTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotBindingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotBindingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The addView below attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_not_binding_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotBindingGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-child error can occur. The root is not found by id
      // because findChildViewById searches only descendants.
      BLConstraintLayout clNotBindingGame = (BLConstraintLayout) rootView;

      id = R.id.fl_question;
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_not_binding_game;
      // Only the RecyclerView's presence is checked here; no adapter or layout manager is set.
      RecyclerView rvNotBindingGame = ViewBindings.findChildViewById(rootView, id);
      if (rvNotBindingGame == null) {
        break missingId;
      }

      id = R.id.tv_not_binding_time;
      TextView tvNotBindingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBindingTime == null) {
        break missingId;
      }

      id = R.id.tv_not_binding_title;
      TextView tvNotBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBindingTitle == null) {
        break missingId;
      }

      return new LayoutNotBindingGameBinding((BLConstraintLayout) rootView, clNotBindingGame,
          flQuestion, ivQuestion, rvNotBindingGame, tvNotBindingTime, tvNotBindingTitle);
    }
    // For example, if only tv_not_binding_title is missing, the four earlier lookups pass and the
    // message ends with id/tv_not_binding_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

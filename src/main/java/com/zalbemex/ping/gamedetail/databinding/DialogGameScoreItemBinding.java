/*
 * View binding for the dialog_game_score_item layout, a FrameLayout root containing an icon, a
 * line-break layout, a top-score title, a main title and a description. Both inflate overloads
 * create the layout detached, attach it to the parent only when attachToParent is true, then call
 * bind. bind checks five required children by id in a fixed order. It throws a
 * NullPointerException naming the first one absent, so a layout edit that drops or renames any of
 * them fails here rather than later.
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

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class DialogGameScoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView ivScoreIcon;

  @NonNull
  public final NGLineBreakLayout lbTopScore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopScoreTitle;

  private DialogGameScoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView ivScoreIcon, @NonNull NGLineBreakLayout lbTopScore,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTopScoreTitle) {
    this.rootView = rootView;
    this.ivScoreIcon = ivScoreIcon;
    this.lbTopScore = lbTopScore;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTopScoreTitle = tvTopScoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_score_item, parent, false);
    // parent must be non-null here; the @Nullable only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameScoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // e.g. iv_score_icon before tv_title.
    missingId: {
      id = R.id.iv_score_icon;
      NorrirelImageView ivScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      id = R.id.lb_top_score;
      NGLineBreakLayout lbTopScore = ViewBindings.findChildViewById(rootView, id);
      if (lbTopScore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_score_title;
      TextView tvTopScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScoreTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new DialogGameScoreItemBinding((FrameLayout) rootView, ivScoreIcon, lbTopScore, tvDesc,
          tvTitle, tvTopScoreTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

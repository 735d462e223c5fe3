/*
 * Binds the layout_dlg_challenge_question layout: a FrameLayout root with a title, four content
 * text views, a positive text view and a divider. bind resolves these seven children by id and
 * records each id before looking it up. On the first miss it leaves the labelled block and throws
 * a NullPointerException built from that id's resource name. Only when all seven are found does it
 * call the private constructor. Both inflate overloads pass the inflated root to bind, so every
 * instance carries the same guarantee.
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

public final class LayoutDlgChallengeQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentFour;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThird;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id view_divider_line is accepted here; for the
   * TextView fields, a view with the right id but another class fails with ClassCastException when
   * assigned.
   */
  @NonNull
  public final View viewDividerLine;

  /**
   * Private; bind calls it only after all seven lookups have returned non-null.
   */
  private LayoutDlgChallengeQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentFirst, @NonNull TextView tvContentFour,
      @NonNull TextView tvContentSecond, @NonNull TextView tvContentThird,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.tvContentFirst = tvContentFirst;
    this.tvContentFour = tvContentFour;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThird = tvContentThird;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDlgChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlgChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root take layout parameters from it, while attaching stays with
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dlg_challenge_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlgChallengeQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, for example tv_content_four before
      // tv_content_second, so when several views are missing the message names the first in this
      // order.
      id = R.id.tv_content_first;
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tv_content_four;
      TextView tvContentFour = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFour == null) {
        break missingId;
      }

      id = R.id.tv_content_second;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tv_content_third;
      TextView tvContentThird = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThird == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      return new LayoutDlgChallengeQuestionBinding((FrameLayout) rootView, tvContentFirst,
          tvContentFour, tvContentSecond, tvContentThird, tvPositive, tvTitle, viewDividerLine);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

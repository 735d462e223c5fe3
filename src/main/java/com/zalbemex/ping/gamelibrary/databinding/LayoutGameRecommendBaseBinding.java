/*
 * Binds the game recommend base layout, whose root ConstraintLayout also serves as clContainer.
 * bind looks up four required children beneath it: a FrameLayout content area, a "more" NGTextView
 * and two text views. inflate always routes through bind, so every instance has all of them, or
 * creation fails naming the missing ID.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;

public final class LayoutGameRecommendBaseBinding implements ViewBinding {
  /**
   * Same object as clContainer; both fields receive the root from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NGTextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutGameRecommendBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flContent,
      @NonNull NGTextView tvMore, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContent = flContent;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRecommendBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRecommendBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own ConstraintLayout. A non-null parent
    // is required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_game_recommend_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRecommendBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it can never trigger the missing-ID
      // exception. findChildViewById searches only the root's descendants and would not match the
      // root's own ID.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups start here, so id is first assigned at this point and always holds the last ID
      // searched when a break occurs.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      NGTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once here and once for clContainer; both casts
      // throw ClassCastException if the root is another type.
      return new LayoutGameRecommendBaseBinding((ConstraintLayout) rootView, clContainer, flContent,
          tvMore, tvSubTitle, tvTitle);
    }
    // Converts the ID left by the failed step into its resource name, e.g. a missing tv_more
    // yields a message naming tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

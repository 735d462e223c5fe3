/*
 * Holds typed references to the icon and two text views of a game list row whose root is a
 * LinearLayout. Both inflate overloads create the row without attaching it, add it to the parent
 * afterwards only on request, and pass the root to bind. bind checks each required child in turn
 * and throws on the first one that is absent. getRoot returns the LinearLayout that bind cast the
 * root to.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMobileGameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvSpeedTime;

  private LayoutMobileGameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivGameIcon, @NonNull AppCompatTextView tvGameName,
      @NonNull AppCompatTextView tvSpeedTime) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvSpeedTime = tvSpeedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent false keeps the inflater from
    // adding the view, so the addView below is the one place it is attached. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mobile_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the error path with id still naming that view.
    missingId: {
      id = R.id.iv_game_icon;
      PhenixImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_speed_time;
      AppCompatTextView tvSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException.
      return new LayoutMobileGameListItemBinding((LinearLayout) rootView, ivGameIcon, tvGameName,
          tvSpeedTime);
    }
    // getResourceName turns the numeric id into package:id/name form for the message. For example,
    // when only tv_speed_time is missing, the message ends in id/tv_speed_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

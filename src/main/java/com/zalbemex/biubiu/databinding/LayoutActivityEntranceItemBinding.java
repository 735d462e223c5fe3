/*
 * Binds layout_activity_entrance_item, a FrameLayout root holding a background frame, an award
 * image and two text views, to typed fields. inflate builds the tree and delegates to bind. bind
 * looks up each child by id and either returns a fully populated binding or throws, naming the
 * first missing view.
 */
package com.zalbemex.biubiu.databinding;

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
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutActivityEntranceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final PhenixImageView ivAward;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDate;

  private LayoutActivityEntranceItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull PhenixImageView ivAward,
      @NonNull TextView tvActivityName, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivAward = ivAward;
    this.tvActivityName = tvActivityName;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, and the root is added
    // to parent afterwards, so the binding always wraps the layout root.
    View root = inflater.inflate(R.layout.layout_activity_entrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEntranceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order: fl_bg, iv_award, tv_activity_name, tv_date. A null result
    // breaks out of this block, so the later lookups are skipped.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_award;
      PhenixImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All four children were found. The root is cast to FrameLayout, so a root of any other type
      // throws ClassCastException here rather than the missing-view exception.
      return new LayoutActivityEntranceItemBinding((FrameLayout) rootView, flBg, ivAward,
          tvActivityName, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

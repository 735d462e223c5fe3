/*
 * Binds the layout_game_zone_tool_list layout, exposing its FrameLayout root, an
 * RTLottieAnimationView and a RecyclerView as final fields. inflate creates the view tree and
 * hands it to bind, which must find both children by id before the constructor runs. A failed
 * lookup ends in a NullPointerException naming the missing id, so the fields are never null once
 * an instance exists.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutGameZoneToolListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTLottieAnimationView ltScrollBar;

  @NonNull
  public final RecyclerView rvColumnList;

  private LayoutGameZoneToolListBinding(@NonNull FrameLayout rootView,
      @NonNull RTLottieAnimationView ltScrollBar, @NonNull RecyclerView rvColumnList) {
    this.rootView = rootView;
    this.ltScrollBar = ltScrollBar;
    this.rvColumnList = rvColumnList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameZoneToolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameZoneToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent, when given, only shapes the root's layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_game_zone_tool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameZoneToolListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lt_scroll_bar;
      // Lookups run in the order lt_scroll_bar then rv_column_list, so if both are missing only
      // lt_scroll_bar is reported.
      RTLottieAnimationView ltScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (ltScrollBar == null) {
        break missingId;
      }

      id = R.id.rv_column_list;
      RecyclerView rvColumnList = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutGameZoneToolListBinding((FrameLayout) rootView, ltScrollBar, rvColumnList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

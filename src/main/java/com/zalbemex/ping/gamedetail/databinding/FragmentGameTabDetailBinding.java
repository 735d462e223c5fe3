/*
 * Holds a FrameLayout root and two required children of the fragment_game_tab_detail layout.
 * Inflation goes through bind, which treats the root as the page container and looks up the list
 * and the state layout below it. A missing child stops construction with a NullPointerException
 * that names it.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentGameTabDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPageContainer;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  private FragmentGameTabDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPageContainer, @NonNull NGRecyclerView recyclerView,
      @NonNull AGStateLayout stateView) {
    this.rootView = rootView;
    this.flPageContainer = flPageContainer;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.fragment_game_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTabDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, not a child, so it is cast directly; any root other than a
      // FrameLayout throws ClassCastException here.
      FrameLayout flPageContainer = (FrameLayout) rootView;

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // flPageContainer and rootView refer to the same FrameLayout.
      return new FragmentGameTabDetailBinding((FrameLayout) rootView, flPageContainer, recyclerView,
          stateView);
    }
    // Reached only through a break. If recycler_view is missing, the state_view lookup never runs
    // and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_game_image layout and exposes its root plus three required child
 * views as typed final fields. Both inflate methods end in bind, and callers may also pass an
 * existing root to bind directly. bind finds each required child first and calls the private
 * constructor only when all are present, so every instance holds non-null views.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGameImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flPageContainer;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentGameImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPageContainer, @NonNull NGRecyclerView recyclerView,
      @NonNull AGStateLayout stateView, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.flPageContainer = flPageContainer;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Attaching is then done by hand, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the page container, so it is cast instead of looked up. A root that is
      // not a LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout flPageContainer = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and flPageContainer end up as the same object.
      return new FragmentGameImageBinding((LinearLayout) rootView, flPageContainer, recyclerView,
          stateView, toolbar);
    }
    // After a break, id holds the first lookup that failed. For example, a missing state_view
    // gives a message ending in id/state_view, and the toolbar check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the speed-up-game layout: a recycler view, a state layout and a toolbar, held as final
 * fields under a LinearLayout root. The inflate overloads build the tree and hand it to bind. bind
 * resolves the three ids in order and constructs the binding only if all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.zalbemex.ping.mine.databinding;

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

public final class FragmentSpeedUpGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout statusView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentSpeedUpGameBinding(@NonNull LinearLayout rootView,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout statusView,
      @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedUpGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards makes the inflater return the layout
    // root in both cases; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_speed_up_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup jump straight past the return to the error path; id is
    // declared outside the block so the throw can read the last id tried, e.g. recycler_view when
    // the very first lookup fails and the other two are never attempted.
    missingId: {
      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      AGStateLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSpeedUpGameBinding((LinearLayout) rootView, recyclerView, statusView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

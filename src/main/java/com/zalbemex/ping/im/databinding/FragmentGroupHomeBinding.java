/*
 * Holds the views of R.layout.fragment_group_home: an NGRecyclerView, an AGStateLayout and a
 * SubToolBar under a LinearLayout root. Inflating leads to bind, which finds the three views by ID
 * in that order and hands them to the private constructor. If it cannot find one, it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zalbemex.ping.im.databinding;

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

public final class FragmentGroupHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentGroupHomeBinding(@NonNull LinearLayout rootView,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateView,
      @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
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
  public static FragmentGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the view is created detached, and the root's
    // layout parameters from the XML have no container to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_home, parent, false);
    // The view is attached by hand after inflating with false, so bind receives the inflated root
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past the return to the throw, with id still set to the
    // missing view. For example, if only the recycler view was found, id is R.id.state_view.
    missingId: {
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

      return new FragmentGroupHomeBinding((LinearLayout) rootView, recyclerView, stateView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

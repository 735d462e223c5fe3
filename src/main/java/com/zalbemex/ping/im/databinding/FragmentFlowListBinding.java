/*
 * Gives typed access to the fragment_flow_list layout: an InnerRecyclerView and an AGStateLayout
 * under a FrameLayout root. inflate builds the tree and passes the root to bind. bind looks up
 * recycler_view and then state_view, throwing with the first missing one's name, so a returned
 * instance always holds both views.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.weight.InnerRecyclerView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentFlowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InnerRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  /**
   * Private, so every instance comes from bind after both lookups returned non-null views.
   */
  private FragmentFlowListBinding(@NonNull FrameLayout rootView,
      @NonNull InnerRecyclerView recyclerView, @NonNull AGStateLayout stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root instead of the parent, which bind requires;
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.fragment_flow_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label gives both failed lookups one exit; id is updated before each lookup so the
    // message names the missing view.
    missingId: {
      id = R.id.recycler_view;
      InnerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout, so bind must receive this
      // layout's root.
      return new FragmentFlowListBinding((FrameLayout) rootView, recyclerView, stateView);
    }
    // The numeric id becomes a name of the form package:id/state_view, for example, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the timeline list layout, a FrameLayout root with one RecyclerView child, giving callers
 * that list through a typed field. Both inflate overloads pass through bind, which finds the list
 * once and throws if it is absent. Only the two view references are held.
 */
package com.zalbemex.ping.gamelibrary.databinding;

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

public final class LayoutGameTimeLineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.recycler_view within this layout; non-null on any built binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutGameTimeLineListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root has no parent layout params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutGameTimeLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTimeLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, with attachToRoot false, so attaching depends
    // solely on the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_game_time_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTimeLineListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to R.id.recycler_view, so the message
    // names that view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutGameTimeLineListBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

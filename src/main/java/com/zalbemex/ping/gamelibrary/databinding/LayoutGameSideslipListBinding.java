/*
 * Wraps the side-slip list layout, a FrameLayout root with one RecyclerView child, and exposes
 * that list through a typed field. Both inflate overloads pass through bind, which looks the list
 * up once and throws if it is absent. No state is kept beyond the two view references.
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

public final class LayoutGameSideslipListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.recycler_view; bind guarantees it is non-null on any built binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutGameSideslipListBinding(@NonNull FrameLayout rootView,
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
   * Inflates detached and without parent layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutGameSideslipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSideslipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_game_sideslip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSideslipListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block jumps past the constructor call to the throw, and id then names the
    // missing RecyclerView.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutGameSideslipListBinding((FrameLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into text of the form package:id/recycler_view, so the
    // exception message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

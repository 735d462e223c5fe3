/*
 * Binds layout_add_game_item, a FrameLayout root with a single required child frame,
 * apply_for_accelerating. inflate creates the view tree and passes it to bind, which either
 * returns the binding or throws NullPointerException naming the missing child.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutAddGameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout applyForAccelerating;

  private LayoutAddGameItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout applyForAccelerating) {
    this.rootView = rootView;
    this.applyForAccelerating = applyForAccelerating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_game_item, parent, false);
    // parent may be null only when attachToParent is false, since the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGameItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_for_accelerating;
      // findChildViewById searches the children of rootView, so the id must sit on a descendant; a
      // match on the root alone would not count.
      FrameLayout applyForAccelerating = ViewBindings.findChildViewById(rootView, id);
      if (applyForAccelerating == null) {
        break missingId;
      }

      return new LayoutAddGameItemBinding((FrameLayout) rootView, applyForAccelerating);
    }
    // There is only one lookup, so id here is always R.id.apply_for_accelerating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

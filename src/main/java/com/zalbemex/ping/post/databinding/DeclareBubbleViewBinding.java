/*
 * View binding for a layout whose root is a LinearLayout holding one RecyclerView. Both inflate
 * overloads end in bind, which looks the child up and either returns the binding or throws with
 * the missing view's resource name.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalbemex.boom.R;

/**
 * The bubble of declare capsules (declare_bubble_view).
 */
public final class DeclareBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeclare;

  private DeclareBubbleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeclare) {
    this.rootView = rootView;
    this.rvDeclare = rvDeclare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclareBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclareBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes bind receive the layout's own root rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.declare_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclareBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the failed lookup. A layout without rv_declare yields a message ending in ":id/rv_declare".
    missingId: {
      id = R.id.rv_declare;
      RecyclerView rvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (rvDeclare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DeclareBubbleViewBinding((LinearLayout) rootView, rvDeclare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

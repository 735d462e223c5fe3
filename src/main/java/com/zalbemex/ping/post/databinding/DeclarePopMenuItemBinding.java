/*
 * Wraps the declare_pop_menu_item layout: inflate turns the resource into a view tree and hands
 * its root to bind. bind looks up the single required image child and stores it, with the root
 * LinearLayout, in a new instance. The constructor is private, so instances come only from bind,
 * and both fields are set once and never null afterward.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class DeclarePopMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivDeclare;

  private DeclarePopMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivDeclare) {
    this.rootView = rootView;
    this.ivDeclare = ivDeclare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclarePopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclarePopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attachment is requested, so the
    // returned root is the layout itself rather than the parent. It is added to the parent by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.declare_pop_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclarePopMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_declare;
      PhenixImageView ivDeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing child is
      // reported before a wrong root type would show up as ClassCastException.
      return new DeclarePopMenuItemBinding((LinearLayout) rootView, ivDeclare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

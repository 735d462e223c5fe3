/*
 * Holds typed references to the views of the toast_icon_animation layout: a LinearLayout root
 * containing an ImageView under android.R.id.icon and a TextView under android.R.id.message. Both
 * inflate overloads build the layout detached, add it to the parent only on request, then pass the
 * root to bind. bind looks up each child in turn and builds the binding, so every path that yields
 * an instance goes through bind.
 */
package com.norrirel.uikit.databinding;

import com.zalbemex.boom.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ToastIconAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rootLayout;

  private ToastIconAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastIconAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastIconAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. The explicit
    // addView then attaches it, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.toast_icon_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastIconAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootLayout and rootView are the same cast object; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ToastIconAnimationBinding((LinearLayout) rootView, icon, message, rootLayout);
    }
    // Reached only through a break, with id still holding the first lookup that failed, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

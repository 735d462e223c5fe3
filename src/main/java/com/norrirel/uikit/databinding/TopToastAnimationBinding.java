/*
 * Holds typed references to the top_toast_animation layout, whose LinearLayout root contains an
 * ImageView with android.R.id.icon and a TextView with android.R.id.message. inflate creates the
 * view tree without attaching it, adds it to the parent when attachToParent is set, and delegates
 * to bind. bind checks the icon first, then the message, then casts the root. It returns a binding
 * only when all three steps succeed.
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


public final class TopToastAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rootLayout;

  private TopToastAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static TopToastAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToastAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_toast_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToastAnimationBinding bind(@NonNull View rootView) {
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

      // The same cast root is stored twice, once as the private root and once as the public
      // rootLayout field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new TopToastAnimationBinding((LinearLayout) rootView, icon, message, rootLayout);
    }
    // Only reached via break missingId; id is the lookup that returned null, so the error names
    // that view's id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

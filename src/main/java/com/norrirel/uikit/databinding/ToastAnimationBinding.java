/*
 * Binds the toast_animation layout to an icon, a message text and the root LinearLayout. The child
 * ids are the framework's android.R.id.icon and android.R.id.message, not ids from the app's own
 * resources. bind() checks both children before building the binding, and the inflate overloads
 * always route through it.
 */
package com.norrirel.uikit.databinding;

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

import com.zalbemex.boom.R;

public final class ToastAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * This is the same object as rootView, because bind() assigns the root to it instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ToastAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static ToastAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind() receives the LinearLayout root. Attaching
    // afterwards requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.toast_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing one for the message. Because
    // these are framework ids, the resolved name takes the android:id/icon or android:id/message
    // form.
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

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException and not the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ToastAnimationBinding((LinearLayout) rootView, icon, message, rootLayout);
    }
    // Reached only by a break from the block above, when the icon or the message is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

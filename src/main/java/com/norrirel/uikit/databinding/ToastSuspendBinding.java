/*
 * Holds typed references to the toast_suspend layout: a LinearLayout root with two TextViews found
 * under the platform ids android.R.id.message and android.R.id.title. The inflate overloads create
 * the root detached and attach it only when asked, and bind resolves the children and constructs
 * the binding. Lookups stop at the first missing view and throw with that view's resource name.
 */
package com.norrirel.uikit.databinding;

import com.zalbemex.boom.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ToastSuspendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  private ToastSuspendBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull LinearLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it shape the root's layout params, without attaching;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.toast_suspend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuspendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing message is reported before the root type
      // is checked, while a missing title is reported only after the cast has succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToastSuspendBinding((LinearLayout) rootView, message, rootLayout, title);
    }
    // id keeps the value from the failed lookup, message or title, and its resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

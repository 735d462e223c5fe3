/*
 * Binds layout_ag_home_state_error, an ErrorView root with a required NGTextView of id error_title
 * beneath it. The inflate overloads hand the new root to bind, which looks up that child and
 * throws if it is absent.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.ErrorView;

public final class LayoutAgHomeStateErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final NGTextView errorTitle;

  private LayoutAgHomeStateErrorBinding(@NonNull ErrorView rootView,
      @NonNull NGTextView errorTitle) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgHomeStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgHomeStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ag_home_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgHomeStateErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the throw below can report this id if the view is missing.
      id = R.id.error_title;
      NGTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new LayoutAgHomeStateErrorBinding((ErrorView) rootView, errorTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so
    // the name ends in id/error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

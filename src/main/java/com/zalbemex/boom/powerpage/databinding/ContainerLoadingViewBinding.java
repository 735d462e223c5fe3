/*
 * Binds the container_loading_view layout, whose root LinearLayout is also exposed as loading and
 * holds one TextView, tv_loading. Both inflate overloads inflate the layout and pass the new view
 * to bind. bind looks up the text view and either builds the binding or throws when the view is
 * absent.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class ContainerLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvLoading;

  private ContainerLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated unattached, so the layout parameters declared on the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.container_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLoadingViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    LinearLayout loading = (LinearLayout) rootView;

    // id keeps the last id looked up, so the error below names the view that was not found. The
    // root needs no lookup because it is itself the loading view.
    int id;
    missingId: {
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ContainerLoadingViewBinding((LinearLayout) rootView, loading, tvLoading);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

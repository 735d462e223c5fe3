/*
 * Binds the transparent_layout layout, which exposes only its LinearLayout root and no child
 * views. The inflate overloads build the tree and pass it to bind, which wraps the root without
 * any id lookups.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

import java.util.Objects;

public final class TransparentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransparentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root; addView attaches it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and a null root fails
    // here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new TransparentLayoutBinding((LinearLayout) rootView);
  }
}

/*
 * Binds a ConstraintLayout holding two buttons, button4 and button5, and exposes them as fields.
 * The inflate overloads funnel into bind, which resolves both buttons by id and returns the
 * holder, or throws a NullPointerException naming the first absent id.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class TestPreLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  private TestPreLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button button4,
      @NonNull Button button5) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button5 = button5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the ConstraintLayout root; a non-null parent only lends layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.test_pre_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPreLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // Checked after button4, so if both are absent the error names button4 only.
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties bind to this layout's root type.
      return new TestPreLoadingBinding((ConstraintLayout) rootView, button4, button5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

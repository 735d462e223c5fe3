/*
 * Binds the view-binding examples fragment layout, keeping its root LinearLayout and a single
 * button found by id. inflate builds the view and calls bind, which throws NullPointerException
 * naming the button's id when it is missing.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class FragmentViewBindingExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToast;

  private FragmentViewBindingExamplesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToast) {
    this.rootView = rootView;
    this.btnToast = btnToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBindingExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBindingExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_binding_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBindingExamplesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break to the error path with id still set; with one
    // lookup, that is the only id that can be reported.
    missingId: {
      id = R.id.btn_toast;
      Button btnToast = ViewBindings.findChildViewById(rootView, id);
      if (btnToast == null) {
        break missingId;
      }

      return new FragmentViewBindingExamplesBinding((LinearLayout) rootView, btnToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

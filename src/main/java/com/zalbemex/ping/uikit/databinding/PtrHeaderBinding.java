/*
 * Holds the inflated ptr_header layout, whose root is a PtrHeader, together with its two Lottie
 * views ltLoading and ltPulling. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind looks up each child by ID and builds the binding only when both are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.zalbemex.ping.uikit.widget.ptr.PtrHeader;

public final class PtrHeaderBinding implements ViewBinding {
  @NonNull
  private final PtrHeader rootView;

  @NonNull
  public final RTLottieAnimationView ltLoading;

  @NonNull
  public final RTLottieAnimationView ltPulling;

  private PtrHeaderBinding(@NonNull PtrHeader rootView, @NonNull RTLottieAnimationView ltLoading,
      @NonNull RTLottieAnimationView ltPulling) {
    this.rootView = rootView;
    this.ltLoading = ltLoading;
    this.ltPulling = ltPulling;
  }

  @Override
  @NonNull
  public PtrHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // parent, and attaching is left to addView, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrHeaderBinding bind(@NonNull View rootView) {
    // The ID of the first missing child view is kept for the error message.
    int id;
    missingId: {
      RTLottieAnimationView ltLoading = ViewBindings.findChildViewById(rootView, R.id.lt_loading);
      if (ltLoading == null) {
        id = R.id.lt_loading;
        break missingId;
      }

      RTLottieAnimationView ltPulling = ViewBindings.findChildViewById(rootView, R.id.lt_pulling);
      if (ltPulling == null) {
        id = R.id.lt_pulling;
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the cast throws
      // ClassCastException if the root is not a PtrHeader.
      return new PtrHeaderBinding((PtrHeader) rootView, ltLoading, ltPulling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

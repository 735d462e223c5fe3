/*
 * Gives typed access to the circle_ptr_header layout, whose root is a PtrHeader holding two
 * RTLottieAnimationView children, one under lt_loading and one under lt_pulling. Inflation goes
 * through bind, which checks both children in that order and throws if either is absent, so a
 * returned instance never has a null field.
 */
package com.zalbemex.ping.im.databinding;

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

public final class CirclePtrHeaderBinding implements ViewBinding {
  @NonNull
  private final PtrHeader rootView;

  @NonNull
  public final RTLottieAnimationView ltLoading;

  @NonNull
  public final RTLottieAnimationView ltPulling;

  private CirclePtrHeaderBinding(@NonNull PtrHeader rootView,
      @NonNull RTLottieAnimationView ltLoading, @NonNull RTLottieAnimationView ltPulling) {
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
  public static CirclePtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root only when asked makes the inflater
    // return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.circle_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclePtrHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the one that failed.
    // For example, if lt_loading is found but lt_pulling is not, the message names lt_pulling's
    // resource.
    missingId: {
      id = R.id.lt_loading;
      RTLottieAnimationView ltLoading = ViewBindings.findChildViewById(rootView, id);
      if (ltLoading == null) {
        break missingId;
      }

      id = R.id.lt_pulling;
      RTLottieAnimationView ltPulling = ViewBindings.findChildViewById(rootView, id);
      if (ltPulling == null) {
        break missingId;
      }

      return new CirclePtrHeaderBinding((PtrHeader) rootView, ltLoading, ltPulling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

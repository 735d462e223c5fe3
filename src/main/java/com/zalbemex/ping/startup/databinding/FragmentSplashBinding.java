/*
 * Binds the splash layout, whose ConstraintLayout root also fills the flContainer field, along
 * with an ad LinearLayout, a bottom RelativeLayout and a plain View. inflate reads
 * R.layout.fragment_splash and passes the root to bind. bind looks up only three children by id
 * and reuses the root for the fourth field, so getRoot() and flContainer return the same object.
 */
package com.zalbemex.ping.startup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final View vFgImg;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull LinearLayout llAdContainer,
      @NonNull RelativeLayout llBottom, @NonNull View vFgImg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llAdContainer = llAdContainer;
    this.llBottom = llBottom;
    this.vFgImg = vFgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the flag
    // below controls attaching. A true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // The root itself fills flContainer, so there is no lookup or missing-id check for it. A
      // root of another type throws ClassCastException here, before any child is searched.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Checked first, so a layout lacking both ll_ad_container and ll_bottom reports
      // ll_ad_container.
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // v_fg_img is typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.v_fg_img;
      View vFgImg = ViewBindings.findChildViewById(rootView, id);
      if (vFgImg == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, flContainer, llAdContainer,
          llBottom, vFgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

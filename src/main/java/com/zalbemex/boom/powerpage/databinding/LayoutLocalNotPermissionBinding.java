/*
 * Binds the no-permission state layout, whose root is an AGStateLayout wrapping a content
 * LinearLayout and a start-location BLTextView. bind checks the two children by id and exposes the
 * root twice, through getRoot and as stateView, so both refer to the same view object.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLTextView;

public final class LayoutLocalNotPermissionBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final BLTextView tvStartLocation;

  private LayoutLocalNotPermissionBinding(@NonNull AGStateLayout rootView,
      @NonNull LinearLayout llContent, @NonNull AGStateLayout stateView,
      @NonNull BLTextView tvStartLocation) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.stateView = stateView;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalNotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalNotPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_local_not_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalNotPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The state view is the root itself, not a descendant. findChildViewById only searches below
      // the root, so the root is cast directly, and this step can never trigger the missing-id
      // break.
      AGStateLayout stateView = (AGStateLayout) rootView;

      id = R.id.tv_start_location;
      BLTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // rootView is passed twice and cast both times, which is why stateView and getRoot() return
      // the same instance.
      return new LayoutLocalNotPermissionBinding((AGStateLayout) rootView, llContent, stateView,
          tvStartLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

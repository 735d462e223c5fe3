/*
 * Wraps the layout_game_pkg layout, a LinearLayout root with six TextViews, in a binding object.
 * Both inflate overloads lead into bind, which resolves the six children by id in declaration
 * order. It throws a NullPointerException naming the first one not found, so a returned instance
 * never has a null field.
 */
package com.zalbemex.ping.gamedetail.databinding;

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

public final class LayoutGamePkgBinding implements ViewBinding {
  /**
   * Not a child lookup but the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGameApplicationPermission;

  @NonNull
  public final TextView tvGameManufacture;

  @NonNull
  public final TextView tvGamePrivacyPolicy;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameUpdateTime;

  @NonNull
  public final TextView tvGameVer;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private LayoutGamePkgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameApplicationPermission, @NonNull TextView tvGameManufacture,
      @NonNull TextView tvGamePrivacyPolicy, @NonNull TextView tvGameSize,
      @NonNull TextView tvGameUpdateTime, @NonNull TextView tvGameVer) {
    this.rootView = rootView;
    this.tvGameApplicationPermission = tvGameApplicationPermission;
    this.tvGameManufacture = tvGameManufacture;
    this.tvGamePrivacyPolicy = tvGamePrivacyPolicy;
    this.tvGameSize = tvGameSize;
    this.tvGameUpdateTime = tvGameUpdateTime;
    this.tvGameVer = tvGameVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamePkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when attachToParent is true the root is added to
    // parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.layout_game_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamePkgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several are missing;
      // here tv_game_application_permission is checked first.
      id = R.id.tv_game_application_permission;
      TextView tvGameApplicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGameApplicationPermission == null) {
        break missingId;
      }

      id = R.id.tv_game_manufacture;
      TextView tvGameManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvGameManufacture == null) {
        break missingId;
      }

      id = R.id.tv_game_privacy_policy;
      TextView tvGamePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_update_time;
      TextView tvGameUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_game_ver;
      TextView tvGameVer = ViewBindings.findChildViewById(rootView, id);
      if (tvGameVer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even though
      // every child was found.
      return new LayoutGamePkgBinding((LinearLayout) rootView, tvGameApplicationPermission,
          tvGameManufacture, tvGamePrivacyPolicy, tvGameSize, tvGameUpdateTime, tvGameVer);
    }
    // id still holds the id of the lookup that broke out; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the upgrade view layout by inflating it straight into a required parent, which then acts
 * as the binding's root, and finding a button text and a tips text beneath it.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

import java.util.Objects;

public final class LayoutUpgradeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTips;

  private LayoutUpgradeViewBinding(@NonNull View rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null: the layout is attached to it and it is passed to bind as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_upgrade_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_btn is checked before tv_tips, so if both are missing the exception names tv_btn.
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is not cast, so bind accepts a root of any View type.
      return new LayoutUpgradeViewBinding(rootView, tvBtn, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

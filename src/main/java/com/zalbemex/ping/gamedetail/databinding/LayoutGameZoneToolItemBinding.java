/*
 * Binds the layout_game_zone_tool_item layout: its FrameLayout root plus an icon image view and a
 * name text view, exposed as final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It builds the object only if all are found, and otherwise throws
 * with the first missing id.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameZoneToolItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private LayoutGameZoneToolItemBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameZoneToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameZoneToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params for the root. The
    // attaching is done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_game_zone_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameZoneToolItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found, so the message names that view; e.g.
    // if iv_icon is found but tv_name is absent, R.id.tv_name is the one resolved below.
    missingId: {
      id = R.id.iv_icon;
      NorrirelImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutGameZoneToolItemBinding((FrameLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

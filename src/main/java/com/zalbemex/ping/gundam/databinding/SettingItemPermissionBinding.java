/*
 * Binds the setting_item_permission layout: a FrameLayout root with an SVGImageView arrow and
 * summary, tips and title text views. Callers inflate through either overload or hand an existing
 * tree to bind, which resolves each child once and keeps the references in final fields. A binding
 * exists only when all four children were found; otherwise bind throws naming the first missing
 * id.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class SettingItemPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SettingItemPermissionBinding(@NonNull FrameLayout rootView, @NonNull SVGImageView arrow,
      @NonNull TextView summary, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.summary = summary;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps this binding tied to the item view; addView attaches it
    // to the parent afterward only when requested.
    View root = inflater.inflate(R.layout.setting_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order arrow, summary, tips, title, with id updated before each; for
    // example, if arrow is found and summary and title are missing, the message names summary.
    missingId: {
      id = R.id.arrow;
      SVGImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a different root type throws ClassCastException here.
      return new SettingItemPermissionBinding((FrameLayout) rootView, arrow, summary, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting_item_multiline layout, exposing its LinearLayout root, its SVGImageView arrow
 * and its tips and title text views as final fields. Inflation and binding are split so bind also
 * works on a tree built by other code. All three children must be present; bind reports the first
 * one missing by resource name.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class SettingItemMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SettingItemMultilineBinding(@NonNull LinearLayout rootView, @NonNull SVGImageView arrow,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than the parent; the optional addView
    // attaches it afterward, so callers always get the item's own root.
    View root = inflater.inflate(R.layout.setting_item_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemMultilineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrow, tips, title, and id tracks the current one: if arrow is found but
    // tips and title are both missing, the exception names tips.
    missingId: {
      id = R.id.arrow;
      // The found view must be an SVGImageView or subclass, otherwise the assignment fails with
      // ClassCastException.
      SVGImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new SettingItemMultilineBinding((LinearLayout) rootView, arrow, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

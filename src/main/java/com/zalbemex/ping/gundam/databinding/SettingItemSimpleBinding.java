/*
 * Binds the setting_item_simple layout, holding its FrameLayout root and five children: the arrow
 * icon, the red_point view, and the summary, tips and title text views. The inflate overloads
 * build the tree and call bind, which finds each child once by id and stores it in a final field.
 * A binding is returned only when every child exists; the first missing id is reported in the
 * exception.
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

public final class SettingItemSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SettingItemSimpleBinding(@NonNull FrameLayout rootView, @NonNull SVGImageView arrow,
      @NonNull View redPoint, @NonNull TextView summary, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.redPoint = redPoint;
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
  public static SettingItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself, still using a non-null parent for layout
    // params; addView handles attachment when asked.
    View root = inflater.inflate(R.layout.setting_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run arrow, red_point, summary, tips, title, and id always holds the one being
    // checked; with red_point and tips both absent, the message names red_point.
    missingId: {
      id = R.id.arrow;
      SVGImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.red_point;
      // Typed as plain View, so any kind of view carrying this id satisfies the lookup.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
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

      // The cast requires a FrameLayout root; any other root throws ClassCastException.
      return new SettingItemSimpleBinding((FrameLayout) rootView, arrow, redPoint, summary, tips,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

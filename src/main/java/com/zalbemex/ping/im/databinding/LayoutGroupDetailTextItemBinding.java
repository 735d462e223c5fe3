/*
 * Gives typed access to a row with an SVG arrow, a Switch and three text views (description,
 * subtext and title) under a LinearLayout root. The views are found once in bind, which is reached
 * through either inflate overload or called directly on an existing view. They are held as final
 * fields, so callers can set text, toggle the switch or change the arrow without further lookups.
 * bind requires all five ids, so every use of this layout must keep them.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class LayoutGroupDetailTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private LayoutGroupDetailTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull SVGImageView arrow, @NonNull TextView desc, @NonNull TextView subtext,
      @NonNull Switch switchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.subtext = subtext;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDetailTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still lends its
    // layout params. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_group_detail_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDetailTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves it pointing at the missing view. For
    // example, if switchView is absent, arrow, desc and subtext are found, the message names
    // switchView, and title is never searched.
    missingId: {
      id = R.id.arrow;
      SVGImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutGroupDetailTextItemBinding((LinearLayout) rootView, arrow, desc, subtext,
          switchView, title);
    }
    // The numeric id becomes its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

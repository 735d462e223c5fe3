/*
 * Binds the setting_item_simple_button layout, exposing the FrameLayout root and three text views
 * named button, summary and title. Either inflate overload creates the tree and passes it to bind,
 * which can also wrap a tree built elsewhere. bind looks up each child once and throws, naming the
 * first absent id, rather than return an incomplete binding.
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

import com.zalbemex.boom.R;

public final class SettingItemSimpleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private SettingItemSimpleButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item's own root, with a non-null parent only
    // supplying layout params; addView attaches it afterward when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_item_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSimpleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, summary, title, and id follows each step: if button and summary
    // exist but title does not, the message names title.
    missingId: {
      id = R.id.button;
      // The button is bound as a TextView, so the view with this id must be a TextView or
      // subclass, or the assignment throws ClassCastException.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new SettingItemSimpleButtonBinding((FrameLayout) rootView, button, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

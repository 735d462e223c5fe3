/*
 * Binds the setting_item_option layout, whose only bound child is a CheckBox stored under the name
 * title alongside the FrameLayout root. The inflate overloads build the tree and delegate to bind,
 * which performs the single lookup. If that CheckBox is absent, bind throws and no binding is
 * created.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class SettingItemOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox title;

  private SettingItemOptionBinding(@NonNull FrameLayout rootView, @NonNull CheckBox title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root; a non-null parent is still used for
    // layout params, and addView attaches the root only when attachToParent is set.
    View root = inflater.inflate(R.layout.setting_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // If title is absent, id still holds R.id.title, so the message names it.
    missingId: {
      id = R.id.title;
      // The view with this id must be a CheckBox or subclass, otherwise the assignment throws
      // ClassCastException.
      CheckBox title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new SettingItemOptionBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

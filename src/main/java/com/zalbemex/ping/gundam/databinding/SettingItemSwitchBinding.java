/*
 * Binds the setting_item_switch layout, giving typed fields for its FrameLayout root, summary and
 * title text views and a Switch held as switchView. The inflate overloads build the tree and call
 * bind, which resolves each child once and never changes them afterward. All three children must
 * exist; otherwise bind throws with the first missing resource name.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class SettingItemSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  private SettingItemSwitchBinding(@NonNull FrameLayout rootView, @NonNull TextView summary,
      @NonNull Switch switchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, and the optional
    // addView attaches that same root, so the returned binding always wraps the item.
    View root = inflater.inflate(R.layout.setting_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Order is summary, switchView, title, and id is set before each lookup; if summary is present
    // but switchView and title are not, the message names switchView.
    missingId: {
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The view with this id must be a Switch or subclass, or the assignment fails with
      // ClassCastException.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise the cast throws.
      return new SettingItemSwitchBinding((FrameLayout) rootView, summary, switchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

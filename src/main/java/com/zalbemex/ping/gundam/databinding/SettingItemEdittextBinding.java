/*
 * Wraps the setting_item_edittext layout so callers reach its LinearLayout root and its edittext,
 * tips and title views through fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. A binding
 * never changes after it is built, and bind throws rather than return one with a missing view.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class SettingItemEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SettingItemEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching, when asked for, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.setting_item_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order and id is set before each lookup, so the first missing view
    // is the one reported: with tips and title both absent, the message names tips.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SettingItemEdittextBinding((LinearLayout) rootView, edittext, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

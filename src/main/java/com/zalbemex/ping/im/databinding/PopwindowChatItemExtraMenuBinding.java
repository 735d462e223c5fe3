/*
 * Binds a chat-message extra menu with a LinearLayout root and three TextViews under the like,
 * reply and unlike IDs. Callers either inflate it, with or without a parent, or bind an existing
 * view. Either way, bind must find all three IDs before it returns a binding, and otherwise it
 * throws.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class PopwindowChatItemExtraMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView unlike;

  /**
   * Called only from bind, which guarantees each argument is non-null.
   */
  private PopwindowChatItemExtraMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView like,
      @NonNull TextView reply, @NonNull TextView unlike) {
    this.rootView = rootView;
    this.like = like;
    this.reply = reply;
    this.unlike = unlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChatItemExtraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given the menu is created detached; the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChatItemExtraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_chat_item_extra_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChatItemExtraMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go like, reply, unlike; on the first null, id keeps that ID. For instance, a layout
    // lacking unlike passes two lookups, then breaks with id == R.id.unlike.
    missingId: {
      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.unlike;
      TextView unlike = ViewBindings.findChildViewById(rootView, id);
      if (unlike == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new PopwindowChatItemExtraMenuBinding((LinearLayout) rootView, like, reply, unlike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

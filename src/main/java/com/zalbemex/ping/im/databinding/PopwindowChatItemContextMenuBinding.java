/*
 * Binds a chat-message context menu with a LinearLayout root and four TextView entries under the
 * add_expression, copy, recall and report IDs. inflate creates the layout, optionally adds it to a
 * parent, and then calls bind. bind resolves the four entries by ID and constructs the binding
 * only when every one is present; otherwise it throws with the missing ID's name.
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

public final class PopwindowChatItemContextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four entries are final references to views inside rootView, so listeners or text set
   * through them act on the inflated menu itself.
   */
  @NonNull
  public final TextView addExpression;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView report;

  private PopwindowChatItemContextMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addExpression, @NonNull TextView copy, @NonNull TextView recall,
      @NonNull TextView report) {
    this.rootView = rootView;
    this.addExpression = addExpression;
    this.copy = copy;
    this.recall = recall;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChatItemContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChatItemContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the menu's own root; the optional parent
    // is used only for layout parameters and the addView call below.
    View root = inflater.inflate(R.layout.popwindow_chat_item_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChatItemContextMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id pointing at that
    // entry. With copy missing, the message names copy, and recall and report are never looked up.
    missingId: {
      id = R.id.add_expression;
      TextView addExpression = ViewBindings.findChildViewById(rootView, id);
      if (addExpression == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new PopwindowChatItemContextMenuBinding((LinearLayout) rootView, addExpression, copy,
          recall, report);
    }
    // Shared failure path for all four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three child views of the layout_topic_tree_icon resource (border, icon and name) to
 * final fields under a CardView root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks the ids up in that order and throws a NullPointerException naming the first
 * missing one; only a complete set reaches the private constructor.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutTopicTreeIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private LayoutTopicTreeIconBinding(@NonNull CardView rootView, @NonNull View border,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTreeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTreeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so that bind receives the
    // inflated root rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_topic_tree_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTreeIconBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // On a failed lookup, break exits with id naming that view and falls through to the throw.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after all three lookups succeed. A root of another
      // class therefore throws ClassCastException instead of the missing-id error.
      return new LayoutTopicTreeIconBinding((CardView) rootView, border, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

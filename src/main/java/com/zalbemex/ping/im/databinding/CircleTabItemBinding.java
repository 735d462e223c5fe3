/*
 * Binds the circle_tab_item layout, a LinearLayout root with a main and a sub TextView, to typed
 * fields. Both inflate overloads end in bind, which looks up the sub text first and the main text
 * second and throws NullPointerException naming the first id it cannot find.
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

public final class CircleTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabSubTextView;

  @NonNull
  public final TextView tabTextView;

  private CircleTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabSubTextView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabSubTextView = tabSubTextView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is added to parent only when attachToParent is true. With the one-argument
    // overload parent is null, so the root's layout_ attributes get no layout params from a
    // container.
    View root = inflater.inflate(R.layout.circle_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_sub_text_view;
      TextView tabSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabSubTextView == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new CircleTabItemBinding((LinearLayout) rootView, tabSubTextView, tabTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

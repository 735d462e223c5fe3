/*
 * Binds one inflated list-item layout whose root is a LinearLayout, holding typed references to
 * its two image views, its text view and its spacer. inflate turns the layout resource into views
 * and passes the root to bind, and bind can also be called on a view already inflated from that
 * layout. bind finds every child before it builds the binding, so no field of a returned binding
 * is null.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutMomentTagListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * This field is not found by a child lookup: bind assigns the root view here, so itemBg and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final View paddingSpace;

  @NonNull
  public final ImageView plus;

  private LayoutMomentTagListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull LinearLayout itemBg,
      @NonNull View paddingSpace, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.itemBg = itemBg;
    this.paddingSpace = paddingSpace;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentTagListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentTagListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // addView below does the attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_moment_tag_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentTagListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // exception names the first missing view in lookup order. For example, if close exists but
    // content does not, the message names R.id.content.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after close
      // and content have been found.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.padding_space;
      View paddingSpace = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpace == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      return new LayoutMomentTagListviewItemBinding((LinearLayout) rootView, close, content, itemBg,
          paddingSpace, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

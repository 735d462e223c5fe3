/*
 * Binds the layout_game_tab_item layout, a LinearLayout root with a single AppCompatTextView child
 * exposed as tvTabContent. inflate creates the root detached, attaches it only on request, and
 * passes it to bind. bind throws if tv_tab_content is absent.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutGameTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabContent;

  private LayoutGameTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTabContent) {
    this.rootView = rootView;
    this.tvTabContent = tvTabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a given parent only supplies layout params until the
    // addView below. Asking to attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTabItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, id can only be tv_tab_content when the error branch runs.
      id = R.id.tv_tab_content;
      AppCompatTextView tvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContent == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // only after the child was found.
      return new LayoutGameTabItemBinding((LinearLayout) rootView, tvTabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

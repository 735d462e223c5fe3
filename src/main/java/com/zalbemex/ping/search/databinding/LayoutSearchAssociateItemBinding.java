/*
 * Binds a single association suggestion item: a FrameLayout root wrapping one TextView for the
 * suggested words. inflate creates R.layout.layout_search_associate_item and delegates to bind,
 * which looks up tv_associative_words and either returns a populated instance or throws
 * NullPointerException naming that ID.
 */
package com.zalbemex.ping.search.databinding;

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

public final class LayoutSearchAssociateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAssociativeWords;

  private LayoutSearchAssociateItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAssociativeWords) {
    this.rootView = rootView;
    this.tvAssociativeWords = tvAssociativeWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root, not parent; if attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_associate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAssociateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // There is only one lookup, so whenever the block is left by the break, id is
    // tv_associative_words.
    missingId: {
      id = R.id.tv_associative_words;
      TextView tvAssociativeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociativeWords == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout root has
      // another type.
      return new LayoutSearchAssociateItemBinding((FrameLayout) rootView, tvAssociativeWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

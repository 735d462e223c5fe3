/*
 * Wraps the view tree of layout_relation_list_tab, a LinearLayout root with a tab-name text view
 * and an indicator view, and exposes both as final fields. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the two IDs and throws on the first one missing.
 */
package com.zalbemex.ping.relation.databinding;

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
import com.noober.background.view.BLView;

public final class LayoutRelationListTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabName;

  @NonNull
  public final BLView vIndicator;

  private LayoutRelationListTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTabName, @NonNull BLView vIndicator) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the tab root itself, which bind needs; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_relation_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationListTabBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvTabName;
      // Only descendants of rootView are searched, so rootView itself can never match tvTabName; a
      // non-ViewGroup root makes this lookup return null.
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      BLView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before any
      // binding is returned.
      return new LayoutRelationListTabBinding((LinearLayout) rootView, tvTabName, vIndicator);
    }
    // If tvTabName is found but vIndicator is not, id was last set to R.id.vIndicator, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

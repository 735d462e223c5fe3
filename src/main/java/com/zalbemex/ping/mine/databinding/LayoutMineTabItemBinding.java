/*
 * Binds the mine tab item layout: a LinearLayout root with a tab icon and two AppCompatTextView
 * views for the tab's content and its count. Both inflate overloads produce the view tree and pass
 * it to bind. bind finds the three children by id in order and returns a holder with final public
 * fields, or throws a NullPointerException for the first id it cannot find.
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

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMineTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivTabIcon;

  @NonNull
  public final AppCompatTextView tvTabContent;

  @NonNull
  public final AppCompatTextView tvTabCount;

  private LayoutMineTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivTabIcon, @NonNull AppCompatTextView tvTabContent,
      @NonNull AppCompatTextView tvTabCount) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabContent = tvTabContent;
    this.tvTabCount = tvTabCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false prevents the inflater from attaching; the
    // addView below is the only attach step and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_mine_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, content, count, and id keeps the last one tried; for example, if only the
    // count view is missing, id equals R.id.tv_tab_count when the block exits.
    missingId: {
      id = R.id.iv_tab_icon;
      PhenixImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_content;
      AppCompatTextView tvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three children were
      // found.
      return new LayoutMineTabItemBinding((LinearLayout) rootView, ivTabIcon, tvTabContent,
          tvTabCount);
    }
    // The message shows the package:id/name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

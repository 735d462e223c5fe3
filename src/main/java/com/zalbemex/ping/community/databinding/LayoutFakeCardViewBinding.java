/*
 * Binds the fake card layout, a FrameLayout root holding seven CardView children: five numbered
 * cards, a background card and a bottom card. The inflate overloads inflate the layout resource
 * and pass the root to bind, which finds the cards in order and throws for the first one it cannot
 * find. The resulting instance exposes each card as a final field.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutFakeCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  @NonNull
  public final CardView view4;

  @NonNull
  public final CardView view5;

  @NonNull
  public final CardView viewBg;

  @NonNull
  public final CardView viewBottom;

  private LayoutFakeCardViewBinding(@NonNull FrameLayout rootView, @NonNull CardView view1,
      @NonNull CardView view2, @NonNull CardView view3, @NonNull CardView view4,
      @NonNull CardView view5, @NonNull CardView viewBg, @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFakeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFakeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root comes back and is added to parent only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fake_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFakeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The cards are found in the order view_1 to view_5, then view_bg and view_bottom, and id
    // tracks the current lookup. For example, if view_3 is missing, view_1 and view_2 are found,
    // the block exits, and id equals R.id.view_3.
    missingId: {
      id = R.id.view_1;
      // findChildViewById returns the view with its declared type here, so a child with this id
      // that is not a CardView fails with ClassCastException rather than returning null.
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      CardView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      CardView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      CardView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      CardView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutFakeCardViewBinding((FrameLayout) rootView, view1, view2, view3, view4,
          view5, viewBg, viewBottom);
    }
    // Converts the failed id into its resource name so the exception names the card that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

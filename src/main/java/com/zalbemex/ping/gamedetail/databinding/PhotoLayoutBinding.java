/*
 * Binds the photo_layout layout: a LinearLayout root with two divider views and three ViewStubs,
 * all required. inflate builds the tree and calls bind, which finds each child by id in order and
 * throws naming the first one missing. The stub fields reference the ViewStubs themselves, not any
 * layouts they later inflate into.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class PhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * ViewStub.inflate swaps the stub out of the hierarchy and may be called only once, so after
   * that this field keeps pointing at the detached stub, as do the other two stub fields.
   */
  @NonNull
  public final ViewStub vsLayout1;

  @NonNull
  public final ViewStub vsLayout2;

  @NonNull
  public final ViewStub vsLayout3;

  private PhotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ViewStub vsLayout1, @NonNull ViewStub vsLayout2,
      @NonNull ViewStub vsLayout3) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.vsLayout1 = vsLayout1;
    this.vsLayout2 = vsLayout2;
    this.vsLayout3 = vsLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_1;
      // divider1 and divider2 are typed as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.vs_layout_1;
      ViewStub vsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout1 == null) {
        break missingId;
      }

      id = R.id.vs_layout_2;
      ViewStub vsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout2 == null) {
        break missingId;
      }

      id = R.id.vs_layout_3;
      // If vs_layout_3 is missing after the other four are found, id is left at R.id.vs_layout_3
      // for the message below.
      ViewStub vsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout3 == null) {
        break missingId;
      }

      return new PhotoLayoutBinding((LinearLayout) rootView, divider1, divider2, vsLayout1,
          vsLayout2, vsLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mine tab layout: a BLFrameLayout root holding a BLFrameLayout found by id and a
 * SlidingTabLayout. Both inflate overloads feed bind, which requires both children to be present.
 * bind returns an immutable holder exposing the root, the inner frame and the tab strip, or throws
 * on the first missing id.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.noober.background.view.BLFrameLayout;

public final class LayoutMineTabLayoutBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLFrameLayout blMineTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LayoutMineTabLayoutBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLFrameLayout blMineTabLayout, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.blMineTabLayout = blMineTabLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; when attachToParent is true, the addView below
    // attaches the root once and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inner frame first, then tab layout; id keeps the current one, so a break reports
    // that view.
    missingId: {
      id = R.id.bl_mine_tab_layout;
      BLFrameLayout blMineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (blMineTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // blMineTabLayout comes from the id lookup, while the first argument is the cast root, which
      // must be a BLFrameLayout or a ClassCastException is thrown.
      return new LayoutMineTabLayoutBinding((BLFrameLayout) rootView, blMineTabLayout, tabLayout);
    }
    // Resolves the failing id to package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

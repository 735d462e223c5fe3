/*
 * Binds the layout of one tab, which holds two RedPointView instances and a TextView under a
 * LinearLayout root. Inflating builds the tree and passes the root to bind. Bind finds each view
 * by id and keeps it in a final field, so callers reach the tab's views without repeated lookups.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.boom.R;

public final class LayoutSimpleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both red point fields share one type, so only the id tells them apart; swapping the ids in the
   * layout would swap the fields without any error.
   */
  @NonNull
  public final RedPointView tabBadge;

  @NonNull
  public final RedPointView tabRedpoint;

  @NonNull
  public final TextView tabTextView;

  private LayoutSimpleTabBinding(@NonNull LinearLayout rootView, @NonNull RedPointView tabBadge,
      @NonNull RedPointView tabRedpoint, @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabRedpoint = tabRedpoint;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if asked, added by hand, so it is never attached twice.
    View root = inflater.inflate(R.layout.layout_simple_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_badge;
      // A view with this id but of another type makes the assignment throw ClassCastException
      // rather than reach the missing-view path.
      RedPointView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_redpoint;
      RedPointView tabRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tabRedpoint == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new LayoutSimpleTabBinding((LinearLayout) rootView, tabBadge, tabRedpoint,
          tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

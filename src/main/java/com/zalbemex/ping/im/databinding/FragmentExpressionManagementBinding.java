/*
 * Gives typed access to the fragment_expression_management layout: the deleteExpression text view,
 * the recycler view, the state view and the toolbar under a LinearLayout root. inflate builds the
 * tree and hands the root to bind. bind looks up the four views in a fixed order and throws,
 * naming the first one missing, so a returned instance always holds all four.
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

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentExpressionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteExpression;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  /**
   * Private, so instances come only from bind once all four lookups succeeded.
   */
  private FragmentExpressionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteExpression, @NonNull NGRecyclerView recyclerView,
      @NonNull AGStateLayout stateView, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.deleteExpression = deleteExpression;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params for until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than the parent; parent is
    // used only to build fitting layout params.
    View root = inflater.inflate(R.layout.fragment_expression_management, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressionManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first and breaks out on null, so the shared error path reports whichever
    // view was missing first in the order delete_expression, recycler_view, state_view, toolbar.
    missingId: {
      id = R.id.delete_expression;
      TextView deleteExpression = ViewBindings.findChildViewById(rootView, id);
      if (deleteExpression == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new FragmentExpressionManagementBinding((LinearLayout) rootView, deleteExpression,
          recyclerView, stateView, toolbar);
    }
    // The numeric id becomes a readable name such as one ending in id/toolbar, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the layout_comment_dialog views: a recycler view and a cancel text
 * under a LinearLayout root. inflate inflates the layout, optionally attaches it to a parent, and
 * then calls bind. bind looks up recycler_view and then tv_cancel. If either is absent, it throws
 * a NullPointerException naming the first missing one.
 */
package com.zalbemex.ping.comment.databinding;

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

public final class LayoutCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private LayoutCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NGRecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the error below.
    missingId: {
      // This recycler id is recycler_view, not the recyclerView id the fragment bindings use.
      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children are found.
      return new LayoutCommentDialogBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    // Example: with tv_cancel absent, id is R.id.tv_cancel and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

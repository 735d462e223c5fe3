/*
 * Binds the layout_see_all_comments layout: a LinearLayout root holding one required TextView.
 * inflate builds the tree and defers to bind, which looks the text view up by id and either
 * returns the binding or throws.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutSeeAllCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewAllComments;

  private LayoutSeeAllCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewAllComments) {
    this.rootView = rootView;
    this.tvViewAllComments = tvViewAllComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_see_all_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeAllCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_view_all_comments;
      // findChildViewById searches only the views below rootView and returns null when none has
      // this id, which sends control past the labeled block to the throw.
      TextView tvViewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllComments == null) {
        break missingId;
      }

      return new LayoutSeeAllCommentsBinding((LinearLayout) rootView, tvViewAllComments);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a FixedAspectRatioFrameLayout holding one ImageView named
 * expression, giving typed access to both after a single lookup. Inflating through either overload
 * ends in bind, which throws at once if the child is absent.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.FixedAspectRatioFrameLayout;
import com.zalbemex.boom.R;

public final class LayoutExpressionAddBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView expression;

  private LayoutExpressionAddBinding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull ImageView expression) {
    this.rootView = rootView;
    this.expression = expression;
  }

  @Override
  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params; attaching happens on
    // the next lines if requested.
    View root = inflater.inflate(R.layout.layout_expression_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionAddBinding bind(@NonNull View rootView) {
    int id;
    // With just one child to find, the labeled block has a single exit: a null lookup breaks to
    // the error path with id set to R.id.expression.
    missingId: {
      id = R.id.expression;
      ImageView expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a
      // FixedAspectRatioFrameLayout.
      return new LayoutExpressionAddBinding((FixedAspectRatioFrameLayout) rootView, expression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

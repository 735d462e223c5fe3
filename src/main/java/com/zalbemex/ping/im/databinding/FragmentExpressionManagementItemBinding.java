/*
 * Gives typed access to the fragment_expression_management_item layout. Its root is a
 * FixedAspectRatioFrameLayout holding a check box and a NorrirelImageView. inflate builds the tree
 * and passes the root to bind. bind finds check_box and then expression, throwing with the first
 * missing view's name, so a returned instance always holds both.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.FixedAspectRatioFrameLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class FragmentExpressionManagementItemBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final NorrirelImageView expression;

  /**
   * Private; bind is the only caller, and it passes only views it has checked are non-null.
   */
  private FragmentExpressionManagementItemBinding(
      @NonNull FixedAspectRatioFrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull NorrirelImageView expression) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.expression = expression;
  }

  /**
   * The narrowed return type gives callers the FixedAspectRatioFrameLayout root without a cast.
   */
  @Override
  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressionManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressionManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root, which bind casts; a non-null parent
    // only supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_expression_management_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressionManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found;
    // check_box is tried before expression.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.expression;
      NorrirelImageView expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless rootView is a FixedAspectRatioFrameLayout, so
      // bind needs this item layout's root.
      return new FragmentExpressionManagementItemBinding((FixedAspectRatioFrameLayout) rootView,
          checkBox, expression);
    }
    // If expression is absent, for instance, the message ends with a name of the form
    // package:id/expression.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

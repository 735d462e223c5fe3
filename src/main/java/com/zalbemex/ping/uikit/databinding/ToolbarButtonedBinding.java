/*
 * Binds the toolbar_buttoned layout, a LinearLayout root with a spacer, a TextView centre title,
 * four NGSVGImageView buttons split two left and two right, a TextView in the third right slot and
 * a shadow line view. Callers get the binding from either inflate overload or from bind on a view
 * they already hold. bind checks the eight IDs one after another and stops at the first one it
 * cannot find. It reports that one by resource name, so a layout missing several views shows only
 * the earliest in this order.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;

public final class ToolbarButtonedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final NGSVGImageView toolbarLeftSlot1;

  @NonNull
  public final NGSVGImageView toolbarLeftSlot2;

  @NonNull
  public final NGSVGImageView toolbarRightSlot1;

  @NonNull
  public final NGSVGImageView toolbarRightSlot2;

  @NonNull
  public final TextView toolbarRightSlot3;

  @NonNull
  public final View toolbarShadowLine;

  private ToolbarButtonedBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull TextView toolbarCenterSlot, @NonNull NGSVGImageView toolbarLeftSlot1,
      @NonNull NGSVGImageView toolbarLeftSlot2, @NonNull NGSVGImageView toolbarRightSlot1,
      @NonNull NGSVGImageView toolbarRightSlot2, @NonNull TextView toolbarRightSlot3,
      @NonNull View toolbarShadowLine) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarLeftSlot2 = toolbarLeftSlot2;
    this.toolbarRightSlot1 = toolbarRightSlot1;
    this.toolbarRightSlot2 = toolbarRightSlot2;
    this.toolbarRightSlot3 = toolbarRightSlot3;
    this.toolbarShadowLine = toolbarShadowLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarButtonedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container without adding it; the
    // explicit addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_buttoned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarButtonedBinding bind(@NonNull View rootView) {
    // The ID of the first missing child view is kept for the error message.
    int id;
    // Only a successful pass reaches the return at the end of this block; every break lands on the
    // lines after it, which turn the recorded ID into an exception.
    missingId: {
      View toolBarSpace = ViewBindings.findChildViewById(rootView, R.id.tool_bar_space);
      if (toolBarSpace == null) {
        id = R.id.tool_bar_space;
        break missingId;
      }

      // The same ID resolves to a FrameLayout in ToolbarBaseBinding, so each binding class must be
      // bound only to the layout it was written for, or the assignment cast fails.
      TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, R.id.toolbar_center_slot);
      if (toolbarCenterSlot == null) {
        id = R.id.toolbar_center_slot;
        break missingId;
      }

      NGSVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, R.id.toolbar_left_slot_1);
      if (toolbarLeftSlot1 == null) {
        id = R.id.toolbar_left_slot_1;
        break missingId;
      }

      NGSVGImageView toolbarLeftSlot2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_left_slot_2);
      if (toolbarLeftSlot2 == null) {
        id = R.id.toolbar_left_slot_2;
        break missingId;
      }

      NGSVGImageView toolbarRightSlot1 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_1);
      if (toolbarRightSlot1 == null) {
        id = R.id.toolbar_right_slot_1;
        break missingId;
      }

      NGSVGImageView toolbarRightSlot2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_2);
      if (toolbarRightSlot2 == null) {
        id = R.id.toolbar_right_slot_2;
        break missingId;
      }

      // Unlike slots 1 and 2, this right slot is typed TextView, and a view of another class with
      // this ID would make the assignment throw ClassCastException.
      TextView toolbarRightSlot3 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_3);
      if (toolbarRightSlot3 == null) {
        id = R.id.toolbar_right_slot_3;
        break missingId;
      }

      View toolbarShadowLine = ViewBindings.findChildViewById(rootView, R.id.toolbar_shadow_line);
      if (toolbarShadowLine == null) {
        id = R.id.toolbar_shadow_line;
        break missingId;
      }

      // The constructor receives views in the same order they were looked up, and the root cast
      // requires a LinearLayout.
      return new ToolbarButtonedBinding((LinearLayout) rootView, toolBarSpace, toolbarCenterSlot,
          toolbarLeftSlot1, toolbarLeftSlot2, toolbarRightSlot1, toolbarRightSlot2, toolbarRightSlot3,
          toolbarShadowLine);
    }
    // Example: if the first seven views exist but toolbar_shadow_line does not, id equals
    // R.id.toolbar_shadow_line and the exception message ends with its resource name in
    // package:id/toolbar_shadow_line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

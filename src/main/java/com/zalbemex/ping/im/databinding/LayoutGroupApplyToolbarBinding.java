/*
 * Gives typed access to the parts of a toolbar layout under a LinearLayout root: a space view, a
 * centre text slot, a left SVG image slot, a right text slot and a shadow line. inflate creates
 * the layout and, through bind, resolves every part once; bind can also be applied to a view
 * inflated elsewhere. All five ids must exist beneath the root, otherwise bind throws, so renaming
 * or removing any of them in the layout breaks this class.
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

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class LayoutGroupApplyToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final SVGImageView toolbarLeftSlot1;

  @NonNull
  public final TextView toolbarRightSlot3;

  @NonNull
  public final View toolbarShadowLine;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private LayoutGroupApplyToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull View toolBarSpace, @NonNull TextView toolbarCenterSlot,
      @NonNull SVGImageView toolbarLeftSlot1, @NonNull TextView toolbarRightSlot3,
      @NonNull View toolbarShadowLine) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarRightSlot3 = toolbarRightSlot3;
    this.toolbarShadowLine = toolbarShadowLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupApplyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupApplyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, and parent only supplies layout
    // params. addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_group_apply_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupApplyToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and each sets id first. For example, if toolbar_left_slot_1 is
    // missing, the first two lookups succeed and the break leaves id at that slot, which is what
    // the message reports.
    missingId: {
      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_center_slot;
      TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSlot == null) {
        break missingId;
      }

      id = R.id.toolbar_left_slot_1;
      SVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSlot1 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_slot_3;
      TextView toolbarRightSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSlot3 == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow_line;
      View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowLine == null) {
        break missingId;
      }

      return new LayoutGroupApplyToolbarBinding((LinearLayout) rootView, toolBarSpace,
          toolbarCenterSlot, toolbarLeftSlot1, toolbarRightSlot3, toolbarShadowLine);
    }
    // getResourceName converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

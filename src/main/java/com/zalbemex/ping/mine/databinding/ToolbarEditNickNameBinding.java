/*
 * Binds a toolbar layout under a LinearLayout root, exposing five children: two plain Views, two
 * TextViews and an SVGImageView. Each inflate overload inflates the toolbar layout and passes its
 * root to bind. bind resolves the five ids one after another and builds the binding only if every
 * one is found. Otherwise it throws on the first absent view.
 */
package com.zalbemex.ping.mine.databinding;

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

public final class ToolbarEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can use just the base View methods on it without casting.
   */
  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final SVGImageView toolbarLeftSlot1;

  @NonNull
  public final TextView toolbarRightSlot3;

  /**
   * Like toolBarSpace, this is held as a plain View.
   */
  @NonNull
  public final View toolbarShadowLine;

  private ToolbarEditNickNameBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull TextView toolbarCenterSlot, @NonNull SVGImageView toolbarLeftSlot1,
      @NonNull TextView toolbarRightSlot3, @NonNull View toolbarShadowLine) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarRightSlot3 = toolbarRightSlot3;
    this.toolbarShadowLine = toolbarShadowLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated toolbar detached, with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens solely through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditNickNameBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The ids are checked as tool_bar_space, toolbar_center_slot, toolbar_left_slot_1,
    // toolbar_right_slot_3, then toolbar_shadow_line. If, say, both slot TextViews are missing,
    // the exception names toolbar_center_slot, since it is checked first.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ToolbarEditNickNameBinding((LinearLayout) rootView, toolBarSpace,
          toolbarCenterSlot, toolbarLeftSlot1, toolbarRightSlot3, toolbarShadowLine);
    }
    // getResourceName gives the full resource name of the failed id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

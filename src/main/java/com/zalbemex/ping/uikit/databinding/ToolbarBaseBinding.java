/*
 * Binds the toolbar_base layout, a LinearLayout root holding two plain spacer views and six
 * FrameLayout slots: one in the centre, two on the left and three on the right. Each inflate
 * overload inflates against an optional parent, attaches only when asked and then calls bind. bind
 * resolves all eight children by ID in the order the fields are declared and constructs the
 * binding only when every one is found. The first absent ID ends the search and is reported in the
 * thrown exception.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class ToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final FrameLayout toolbarCenterSlot;

  @NonNull
  public final View toolbarCenterSpace;

  @NonNull
  public final FrameLayout toolbarLeftSlot1;

  @NonNull
  public final FrameLayout toolbarLeftSlot2;

  @NonNull
  public final FrameLayout toolbarRightSlot1;

  @NonNull
  public final FrameLayout toolbarRightSlot2;

  @NonNull
  public final FrameLayout toolbarRightSlot3;

  private ToolbarBaseBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull FrameLayout toolbarCenterSlot, @NonNull View toolbarCenterSpace,
      @NonNull FrameLayout toolbarLeftSlot1, @NonNull FrameLayout toolbarLeftSlot2,
      @NonNull FrameLayout toolbarRightSlot1, @NonNull FrameLayout toolbarRightSlot2,
      @NonNull FrameLayout toolbarRightSlot3) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarCenterSpace = toolbarCenterSpace;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarLeftSlot2 = toolbarLeftSlot2;
    this.toolbarRightSlot1 = toolbarRightSlot1;
    this.toolbarRightSlot2 = toolbarRightSlot2;
    this.toolbarRightSlot3 = toolbarRightSlot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps a View root to hand to bind; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    // The ID of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup records its ID and breaks out of this labelled block, and the return at
    // its end is reached only when all eight views exist, so the statements after the block run
    // only on failure.
    missingId: {
      View toolBarSpace = ViewBindings.findChildViewById(rootView, R.id.tool_bar_space);
      if (toolBarSpace == null) {
        id = R.id.tool_bar_space;
        break missingId;
      }

      // The lookup's result is cast to FrameLayout on assignment, so a view with this ID but of
      // another class throws ClassCastException here instead of returning null.
      FrameLayout toolbarCenterSlot = ViewBindings.findChildViewById(rootView, R.id.toolbar_center_slot);
      if (toolbarCenterSlot == null) {
        id = R.id.toolbar_center_slot;
        break missingId;
      }

      View toolbarCenterSpace = ViewBindings.findChildViewById(rootView, R.id.toolbar_center_space);
      if (toolbarCenterSpace == null) {
        id = R.id.toolbar_center_space;
        break missingId;
      }

      FrameLayout toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, R.id.toolbar_left_slot_1);
      if (toolbarLeftSlot1 == null) {
        id = R.id.toolbar_left_slot_1;
        break missingId;
      }

      FrameLayout toolbarLeftSlot2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_left_slot_2);
      if (toolbarLeftSlot2 == null) {
        id = R.id.toolbar_left_slot_2;
        break missingId;
      }

      FrameLayout toolbarRightSlot1 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_1);
      if (toolbarRightSlot1 == null) {
        id = R.id.toolbar_right_slot_1;
        break missingId;
      }

      FrameLayout toolbarRightSlot2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_2);
      if (toolbarRightSlot2 == null) {
        id = R.id.toolbar_right_slot_2;
        break missingId;
      }

      FrameLayout toolbarRightSlot3 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_3);
      if (toolbarRightSlot3 == null) {
        id = R.id.toolbar_right_slot_3;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the child checks above do not verify the
      // root's type.
      return new ToolbarBaseBinding((LinearLayout) rootView, toolBarSpace, toolbarCenterSlot,
          toolbarCenterSpace, toolbarLeftSlot1, toolbarLeftSlot2, toolbarRightSlot1,
          toolbarRightSlot2, toolbarRightSlot3);
    }
    // Example: if tool_bar_space and the centre slot are found but toolbar_center_space is not, id
    // holds R.id.toolbar_center_space and the message ends with that resource's full name in
    // package:id/toolbar_center_space form. The five slots after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

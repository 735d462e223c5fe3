/*
 * Holds typed references to the children of the toolbar_sub layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * resource ID in a fixed order and stops with a NullPointerException naming the first ID it cannot
 * find. The constructor is private, so every instance comes from bind with all fields already
 * found and non-null; callers then use getRoot to place the tree and the public fields to reach
 * the individual slots.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;

public final class ToolbarSubBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final View toolbarCenterSpace;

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

  /**
   * Final reference to the stub itself; after ViewStub.inflate replaces it in the hierarchy, this
   * field still points at the stub, so the inflated view must be taken from inflate's return
   * value.
   */
  @NonNull
  public final ViewStub viewStubDownload;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ToolbarSubBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull TextView toolbarCenterSlot, @NonNull View toolbarCenterSpace,
      @NonNull NGSVGImageView toolbarLeftSlot1, @NonNull NGSVGImageView toolbarLeftSlot2,
      @NonNull NGSVGImageView toolbarRightSlot1, @NonNull NGSVGImageView toolbarRightSlot2,
      @NonNull TextView toolbarRightSlot3, @NonNull View toolbarShadowLine,
      @NonNull ViewStub viewStubDownload) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarCenterSpace = toolbarCenterSpace;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarLeftSlot2 = toolbarLeftSlot2;
    this.toolbarRightSlot1 = toolbarRightSlot1;
    this.toolbarRightSlot2 = toolbarRightSlot2;
    this.toolbarRightSlot3 = toolbarRightSlot3;
    this.toolbarShadowLine = toolbarShadowLine;
    this.viewStubDownload = viewStubDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because attaching here would
    // make inflate return the parent instead of the layout root; the parent only supplies layout
    // params and attachment happens through addView.
    View root = inflater.inflate(R.layout.toolbar_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id holding exactly the
    // first missing child's ID; later IDs are never checked.
    missingId: {
      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_center_slot;
      // A child with this ID but a different view type fails here with ClassCastException, not the
      // missing-view error.
      TextView toolbarCenterSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSlot == null) {
        break missingId;
      }

      id = R.id.toolbar_center_space;
      View toolbarCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_left_slot_1;
      NGSVGImageView toolbarLeftSlot1 = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSlot1 == null) {
        break missingId;
      }

      id = R.id.toolbar_left_slot_2;
      NGSVGImageView toolbarLeftSlot2 = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSlot2 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_slot_1;
      NGSVGImageView toolbarRightSlot1 = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSlot1 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_slot_2;
      NGSVGImageView toolbarRightSlot2 = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSlot2 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_slot_3;
      TextView toolbarRightSlot3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSlot3 == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow_line;
      View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowLine == null) {
        break missingId;
      }

      id = R.id.view_stub_download;
      ViewStub viewStubDownload = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubDownload == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ToolbarSubBinding((LinearLayout) rootView, toolBarSpace, toolbarCenterSlot,
          toolbarCenterSpace, toolbarLeftSlot1, toolbarLeftSlot2, toolbarRightSlot1,
          toolbarRightSlot2, toolbarRightSlot3, toolbarShadowLine, viewStubDownload);
    }
    // Only reached through a break; getResourceName turns the int ID into its full resource name,
    // giving a message such as one ending in id/toolbar_center_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

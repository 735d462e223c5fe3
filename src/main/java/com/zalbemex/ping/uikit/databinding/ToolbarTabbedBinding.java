/*
 * Holds typed references to the children of the toolbar_tabbed layout, a LinearLayout root that
 * adds a SlidingTabLayout to the toolbar slots. inflate builds the tree and hands its root to
 * bind. bind finds each required child by resource ID in a fixed order and throws a
 * NullPointerException naming the first one missing. The constructor is private, so instances
 * exist only once every child has been found; getRoot gives the tree to place on screen and the
 * public fields give access to each slot.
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
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;

public final class ToolbarTabbedBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned through getRoot for the ViewBinding interface.
   */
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

  /**
   * The tab strip this layout has in place of a center spacer view.
   */
  @NonNull
  public final SlidingTabLayout toolbarTabLayout;

  /**
   * Final reference to the stub; once ViewStub.inflate swaps it out, the inflated view is
   * reachable only through inflate's return value, not this field.
   */
  @NonNull
  public final ViewStub viewStubDownload;

  /**
   * Called only by bind after every lookup has succeeded, so no argument is null.
   */
  private ToolbarTabbedBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull TextView toolbarCenterSlot, @NonNull NGSVGImageView toolbarLeftSlot1,
      @NonNull NGSVGImageView toolbarLeftSlot2, @NonNull NGSVGImageView toolbarRightSlot1,
      @NonNull NGSVGImageView toolbarRightSlot2, @NonNull TextView toolbarRightSlot3,
      @NonNull View toolbarShadowLine, @NonNull SlidingTabLayout toolbarTabLayout,
      @NonNull ViewStub viewStubDownload) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarLeftSlot2 = toolbarLeftSlot2;
    this.toolbarRightSlot1 = toolbarRightSlot1;
    this.toolbarRightSlot2 = toolbarRightSlot2;
    this.toolbarRightSlot3 = toolbarRightSlot3;
    this.toolbarShadowLine = toolbarShadowLine;
    this.toolbarTabLayout = toolbarTabLayout;
    this.viewStubDownload = viewStubDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent
    // only provides layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.toolbar_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTabbedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first child that was not
    // found; nothing after that point is checked.
    missingId: {
      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_center_slot;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // instead of reporting it missing.
      TextView toolbarCenterSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSlot == null) {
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

      id = R.id.toolbar_tab_layout;
      // The tab layout is required like every other child; a toolbar_tabbed layout without it
      // fails here.
      SlidingTabLayout toolbarTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTabLayout == null) {
        break missingId;
      }

      id = R.id.view_stub_download;
      ViewStub viewStubDownload = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubDownload == null) {
        break missingId;
      }

      // Reached only when all ten children exist; rootView must be a LinearLayout or the cast
      // throws.
      return new ToolbarTabbedBinding((LinearLayout) rootView, toolBarSpace, toolbarCenterSlot,
          toolbarLeftSlot1, toolbarLeftSlot2, toolbarRightSlot1, toolbarRightSlot2,
          toolbarRightSlot3, toolbarShadowLine, toolbarTabLayout, viewStubDownload);
    }
    // Only reached via break; getResourceName converts the numeric ID into its full resource name
    // so the message reads, for example, as ending in id/toolbar_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

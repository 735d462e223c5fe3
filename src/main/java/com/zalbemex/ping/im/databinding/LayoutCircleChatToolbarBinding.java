/*
 * Binds the circle chat toolbar layout, a LinearLayout root, to its six child views: a spacer, a
 * centre container with a main text and a sub-slot text, and one image slot on each side. Both
 * inflate methods end in bind, which resolves every child by id in a fixed order and throws on the
 * first one that is absent. A returned instance therefore always has every reference set. Only
 * getRoot exposes the root; the children are public final fields.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.textview.DrawableCenterTextView;
import com.zalbemex.boom.R;

public final class LayoutCircleChatToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final LinearLayout toolbarCenterLayout;

  @NonNull
  public final DrawableCenterTextView toolbarCenterSubSlot;

  @NonNull
  public final NGTextView toolbarCenterText;

  @NonNull
  public final SVGImageView toolbarLeftSlot1;

  @NonNull
  public final SVGImageView toolbarRightSlot1;

  private LayoutCircleChatToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull View toolBarSpace, @NonNull LinearLayout toolbarCenterLayout,
      @NonNull DrawableCenterTextView toolbarCenterSubSlot, @NonNull NGTextView toolbarCenterText,
      @NonNull SVGImageView toolbarLeftSlot1, @NonNull SVGImageView toolbarRightSlot1) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterLayout = toolbarCenterLayout;
    this.toolbarCenterSubSlot = toolbarCenterSubSlot;
    this.toolbarCenterText = toolbarCenterText;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
    this.toolbarRightSlot1 = toolbarRightSlot1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and its layout
    // params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the toolbar's root instead of parent.
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_circle_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleChatToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block can report which id was
    // missing.
    int id;
    missingId: {
      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_center_layout;
      LinearLayout toolbarCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_center_sub_slot;
      DrawableCenterTextView toolbarCenterSubSlot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSubSlot == null) {
        break missingId;
      }

      id = R.id.toolbar_center_text;
      NGTextView toolbarCenterText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterText == null) {
        break missingId;
      }

      id = R.id.toolbar_left_slot_1;
      SVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSlot1 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_slot_1;
      SVGImageView toolbarRightSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSlot1 == null) {
        break missingId;
      }

      return new LayoutCircleChatToolbarBinding((LinearLayout) rootView, toolBarSpace,
          toolbarCenterLayout, toolbarCenterSubSlot, toolbarCenterText, toolbarLeftSlot1, toolbarRightSlot1);
    }
    // Runs only when a break left the block; getResourceName maps the failed id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_circle_toolbar layout: a LinearLayout root holding a spacer view, a center
 * LinearLayout, a TextView center slot, a NorrirelImageView icon and an NGSVGImageView left slot.
 * bind finds these five views under the root in a fixed order and throws on the first missing id,
 * naming it. inflate only builds the tree and delegates to bind, so both paths yield the same
 * checked binding.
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

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutCircleToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View since bind asks only for a View under tool_bar_space.
   */
  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final LinearLayout toolbarCenterLayout;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final NorrirelImageView toolbarIcon;

  @NonNull
  public final NGSVGImageView toolbarLeftSlot1;

  /**
   * Private so that instances come only from bind, after every lookup returned a view.
   */
  private LayoutCircleToolbarBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
      @NonNull LinearLayout toolbarCenterLayout, @NonNull TextView toolbarCenterSlot,
      @NonNull NorrirelImageView toolbarIcon, @NonNull NGSVGImageView toolbarLeftSlot1) {
    this.rootView = rootView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterLayout = toolbarCenterLayout;
    this.toolbarCenterSlot = toolbarCenterSlot;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLeftSlot1 = toolbarLeftSlot1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the toolbar's own root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_circle_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleToolbarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The order matters only for the error: with both toolbar_icon and toolbar_left_slot_1 absent,
    // toolbar_icon is reported because it is searched first.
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

      id = R.id.toolbar_center_slot;
      TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSlot == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      NorrirelImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_left_slot_1;
      NGSVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSlot1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCircleToolbarBinding((LinearLayout) rootView, toolBarSpace, toolbarCenterLayout, toolbarCenterSlot, toolbarIcon, toolbarLeftSlot1);
    }
    // Only reached after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar_main layout, a LinearLayout root whose thirteen children range from plain
 * spacers and containers to app widgets such as a DownloadManagerButton, a SearchEntrance and a
 * NorrirelImageView. It binds only the centre slot and right slots 2 and 3 of the toolbar slot IDs
 * the other toolbar bindings use, with slot 3 typed here as an ImageView. Both inflate overloads
 * end in bind, which resolves every child by ID in a fixed order. The binding is built only if all
 * thirteen are found; otherwise the first missing one is named in a NullPointerException.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.boom.R;

/**
 * Every field is final and set once in the private constructor, so a binding instance always
 * refers to the views found at bind time.
 */
public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar biuSpaceDownloadProgress;

  @NonNull
  public final DownloadManagerButton downloadManagerBtn;

  @NonNull
  public final FrameLayout flBiuSpaceContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SearchEntrance flSearchContainer;

  @NonNull
  public final NorrirelImageView iconAdEntrance;

  @NonNull
  public final LinearLayout llIvContainer;

  @NonNull
  public final LinearLayout tabDefaultLayout;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  @NonNull
  public final NGSVGImageView toolbarRightSlot2;

  @NonNull
  public final ImageView toolbarRightSlot3;

  @NonNull
  public final View toolbarShadowLine;

  private ToolbarMainBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar biuSpaceDownloadProgress,
      @NonNull DownloadManagerButton downloadManagerBtn,
      @NonNull FrameLayout flBiuSpaceContainer, @NonNull FrameLayout flContainer,
      @NonNull SearchEntrance flSearchContainer, @NonNull NorrirelImageView iconAdEntrance,
      @NonNull LinearLayout llIvContainer, @NonNull LinearLayout tabDefaultLayout,
      @NonNull View toolBarSpace, @NonNull TextView toolbarCenterSlot,
      @NonNull NGSVGImageView toolbarRightSlot2, @NonNull ImageView toolbarRightSlot3,
      @NonNull View toolbarShadowLine) {
    this.rootView = rootView;
    this.biuSpaceDownloadProgress = biuSpaceDownloadProgress;
    this.downloadManagerBtn = downloadManagerBtn;
    this.flBiuSpaceContainer = flBiuSpaceContainer;
    this.flContainer = flContainer;
    this.flSearchContainer = flSearchContainer;
    this.iconAdEntrance = iconAdEntrance;
    this.llIvContainer = llIvContainer;
    this.tabDefaultLayout = tabDefaultLayout;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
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
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here, and attaching happens below
    // through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // The ID of the first missing child view is kept for the error message.
    int id;
    // Thirteen lookups run in sequence inside this labelled block, and each failure stores its ID
    // and breaks out. The block ends in a return, so the statements after it execute only when
    // some view is missing.
    missingId: {
      // The first lookup checked is the progress bar, so a layout lacking it reports this ID even
      // if later views are missing too.
      ProgressBar biuSpaceDownloadProgress = ViewBindings.findChildViewById(rootView, R.id.biu_space_download_progress);
      if (biuSpaceDownloadProgress == null) {
        id = R.id.biu_space_download_progress;
        break missingId;
      }

      // The found view is cast to DownloadManagerButton on assignment, so a plain view carrying
      // this ID throws ClassCastException rather than reaching the null check.
      DownloadManagerButton downloadManagerBtn = ViewBindings.findChildViewById(rootView, R.id.download_manager_btn);
      if (downloadManagerBtn == null) {
        id = R.id.download_manager_btn;
        break missingId;
      }

      FrameLayout flBiuSpaceContainer = ViewBindings.findChildViewById(rootView, R.id.fl_biu_space_container);
      if (flBiuSpaceContainer == null) {
        id = R.id.fl_biu_space_container;
        break missingId;
      }

      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        id = R.id.fl_container;
        break missingId;
      }

      // The field is named like a FrameLayout container but is typed SearchEntrance, and the view
      // with this ID must be that class.
      SearchEntrance flSearchContainer = ViewBindings.findChildViewById(rootView, R.id.fl_search_container);
      if (flSearchContainer == null) {
        id = R.id.fl_search_container;
        break missingId;
      }

      NorrirelImageView iconAdEntrance = ViewBindings.findChildViewById(rootView, R.id.icon_ad_entrance);
      if (iconAdEntrance == null) {
        id = R.id.icon_ad_entrance;
        break missingId;
      }

      LinearLayout llIvContainer = ViewBindings.findChildViewById(rootView, R.id.ll_iv_container);
      if (llIvContainer == null) {
        id = R.id.ll_iv_container;
        break missingId;
      }

      LinearLayout tabDefaultLayout = ViewBindings.findChildViewById(rootView, R.id.tab_default_layout);
      if (tabDefaultLayout == null) {
        id = R.id.tab_default_layout;
        break missingId;
      }

      View toolBarSpace = ViewBindings.findChildViewById(rootView, R.id.tool_bar_space);
      if (toolBarSpace == null) {
        id = R.id.tool_bar_space;
        break missingId;
      }

      TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, R.id.toolbar_center_slot);
      if (toolbarCenterSlot == null) {
        id = R.id.toolbar_center_slot;
        break missingId;
      }

      // Right slot 2 is an NGSVGImageView, matching ToolbarButtonedBinding, while slot 3 below
      // differs in type from the other toolbar layouts.
      NGSVGImageView toolbarRightSlot2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_2);
      if (toolbarRightSlot2 == null) {
        id = R.id.toolbar_right_slot_2;
        break missingId;
      }

      // Here slot 3 must be an ImageView, whereas ToolbarButtonedBinding expects a TextView for
      // the same ID, so the two bindings cannot be used on each other's layouts.
      ImageView toolbarRightSlot3 = ViewBindings.findChildViewById(rootView, R.id.toolbar_right_slot_3);
      if (toolbarRightSlot3 == null) {
        id = R.id.toolbar_right_slot_3;
        break missingId;
      }

      View toolbarShadowLine = ViewBindings.findChildViewById(rootView, R.id.toolbar_shadow_line);
      if (toolbarShadowLine == null) {
        id = R.id.toolbar_shadow_line;
        break missingId;
      }

      // Arguments follow the lookup order, and the root cast requires a LinearLayout.
      return new ToolbarMainBinding((LinearLayout) rootView, biuSpaceDownloadProgress,
          downloadManagerBtn, flBiuSpaceContainer, flContainer, flSearchContainer, iconAdEntrance,
          llIvContainer, tabDefaultLayout, toolBarSpace, toolbarCenterSlot, toolbarRightSlot2,
          toolbarRightSlot3, toolbarShadowLine);
    }
    // Example: if every view up to tab_default_layout is found but tool_bar_space is absent, id
    // equals R.id.tool_bar_space and the message ends with that resource's full name, leaving the
    // four later IDs unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

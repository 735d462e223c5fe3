/*
 * Binds the ping-list fragment layout, whose root is a FrameLayout. bind finds eight child views
 * by id and hands them to the private constructor, so each binding holds them all as final fields.
 * inflate creates the view tree and delegates to bind; any absent view makes bind throw
 * NullPointerException carrying that view's resource name instead of returning a partial binding.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.MainToolBar;

public final class FragmentPingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agStateLayout;

  @NonNull
  public final FrameLayout flSpeedupMode;

  @NonNull
  public final NGRecyclerView indexRecyclerView;

  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final LinearLayout llSwitchingMode;

  @NonNull
  public final MainToolBar mainToolBar;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only through bind, after all eight lookups have succeeded.
   */
  private FragmentPingListBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agStateLayout, @NonNull FrameLayout flSpeedupMode,
      @NonNull NGRecyclerView indexRecyclerView, @NonNull PhenixImageView ivIcon,
      @NonNull LinearLayout llSwitchingMode, @NonNull MainToolBar mainToolBar,
      @NonNull TextView tvModeName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.agStateLayout = agStateLayout;
    this.flSpeedupMode = flSpeedupMode;
    this.indexRecyclerView = indexRecyclerView;
    this.ivIcon = ivIcon;
    this.llSwitchingMode = llSwitchingMode;
    this.mainToolBar = mainToolBar;
    this.tvModeName = tvModeName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPingListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Checks go in a fixed order and the first missing view ends the block. For example, if both
      // the toolbar and tv_tips are absent, only the toolbar's id is reported.
      id = R.id.ag_state_layout;
      AGStateLayout agStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (agStateLayout == null) {
        break missingId;
      }

      id = R.id.fl_speedup_mode;
      FrameLayout flSpeedupMode = ViewBindings.findChildViewById(rootView, id);
      if (flSpeedupMode == null) {
        break missingId;
      }

      id = R.id.indexRecyclerView;
      NGRecyclerView indexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_switching_mode;
      LinearLayout llSwitchingMode = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchingMode == null) {
        break missingId;
      }

      id = R.id.main_tool_bar;
      MainToolBar mainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException rather than the missing-id error.
      return new FragmentPingListBinding((FrameLayout) rootView, agStateLayout, flSpeedupMode,
          indexRecyclerView, ivIcon, llSwitchingMode, mainToolBar, tvModeName, tvTips);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

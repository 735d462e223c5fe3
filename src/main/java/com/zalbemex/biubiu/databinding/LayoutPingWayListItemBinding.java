/*
 * Binds one list-item layout to typed fields. inflate builds the view tree from
 * layout_ping_way_list_item and hands its root to bind. bind looks up seven child views by
 * resource ID in a fixed order and passes them to the private constructor. The first ID that
 * cannot be found stops the search and is reported by name in a NullPointerException. The
 * ll_circle_guide child is wrapped in its own LayoutPingCircleGuideItemBinding, so callers reach
 * that sub-layout's views through llCircleGuide.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.UpgradeView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.speedup.widget.PingButton;

public final class LayoutPingWayListItemBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind sets it by casting the view it was given, so it is
   * the top of the tree, not a found child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentTextLayout;

  @NonNull
  public final PingButton downloadButton;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final PhenixImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  /**
   * A nested binding rather than a View: its root is the ll_circle_guide child, and its own fields
   * give access to the views inside it.
   */
  @NonNull
  public final LayoutPingCircleGuideItemBinding llCircleGuide;

  @NonNull
  public final UpgradeView upgradeView;

  private LayoutPingWayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTextLayout, @NonNull PingButton downloadButton,
      @NonNull FrameLayout flIcon, @NonNull PhenixImageView gameIconImageView,
      @NonNull TextView gameNameTextView, @NonNull LayoutPingCircleGuideItemBinding llCircleGuide,
      @NonNull UpgradeView upgradeView) {
    this.rootView = rootView;
    this.contentTextLayout = contentTextLayout;
    this.downloadButton = downloadButton;
    this.flIcon = flIcon;
    this.gameIconImageView = gameIconImageView;
    this.gameNameTextView = gameNameTextView;
    this.llCircleGuide = llCircleGuide;
    this.upgradeView = upgradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPingWayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params, and addView below does
    // the attaching. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ping_way_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingWayListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.contentTextLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and a null
      // result means no view there carries this ID.
      LinearLayout contentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTextLayout == null) {
        break missingId;
      }

      id = R.id.download_button;
      PingButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.gameIconImageView;
      PhenixImageView gameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.ll_circle_guide;
      View llCircleGuide = ViewBindings.findChildViewById(rootView, id);
      if (llCircleGuide == null) {
        break missingId;
      }
      // Because the sub-layout is bound at this point, any exception from
      // LayoutPingCircleGuideItemBinding.bind propagates before upgrade_view is even checked.
      LayoutPingCircleGuideItemBinding binding_llCircleGuide = LayoutPingCircleGuideItemBinding.bind(llCircleGuide);

      id = R.id.upgrade_view;
      UpgradeView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new LayoutPingWayListItemBinding((LinearLayout) rootView, contentTextLayout,
          downloadButton, flIcon, gameIconImageView, gameNameTextView, binding_llCircleGuide,
          upgradeView);
    }
    // Reached only through a break. For example, if fl_icon is absent, the first two lookups pass
    // and id holds R.id.fl_icon. getResourceName then yields a full name such as
    // <package>:id/fl_icon for the message, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

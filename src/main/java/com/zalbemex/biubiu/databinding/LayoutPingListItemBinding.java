/*
 * Binds layout_ping_list_item, a LinearLayout row holding a game icon frame, a name text, download
 * and upgrade widgets and an included circle-guide section. bind walks the children in a fixed
 * order and turns the included ll_circle_guide view into a LayoutPingCircleGuideItemBinding
 * through that class's bind. It either returns a binding with every field set or throws, naming
 * the first missing id. inflate builds the tree first, then delegates to bind.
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

public final class LayoutPingListItemBinding implements ViewBinding {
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

  @NonNull
  public final LayoutPingCircleGuideItemBinding llCircleGuide;

  @NonNull
  public final UpgradeView upgradeView;

  private LayoutPingListItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // the binding still wraps the row itself. Attaching, if asked for, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_ping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order: contentTextLayout, download_button, fl_icon, gameIconImageView,
    // gameNameTextView, ll_circle_guide, upgrade_view. For example, a row lacking fl_icon fails
    // with that id even if later views are also missing.
    missingId: {
      id = R.id.contentTextLayout;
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
      // The included view is found as a plain View because only the nested bind knows its layout;
      // that bind casts it to LinearLayout.
      View llCircleGuide = ViewBindings.findChildViewById(rootView, id);
      if (llCircleGuide == null) {
        break missingId;
      }
      // If the included layout lacks one of its four children, the nested bind throws with that
      // inner id and upgrade_view is never looked up.
      LayoutPingCircleGuideItemBinding binding_llCircleGuide = LayoutPingCircleGuideItemBinding.bind(llCircleGuide);

      id = R.id.upgrade_view;
      UpgradeView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view with a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutPingListItemBinding((LinearLayout) rootView, contentTextLayout, downloadButton,
          flIcon, gameIconImageView, gameNameTextView, binding_llCircleGuide, upgradeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a game list-item layout to typed fields. inflate creates the tree from
 * layout_recommend_game_item, and bind finds six children by ID, in order, before building the
 * instance. A missing ID ends the search and is reported by its resource name in a
 * NullPointerException. The ll_circle_guide child is exposed as a nested
 * LayoutPingCircleGuideItemBinding instead of a bare View, and the download control here is typed
 * as DownloadButton.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.UpgradeView;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutRecommendGameItemBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentTextLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final PhenixImageView gameIconImageView;

  @NonNull
  public final TextView gameNameTextView;

  /**
   * Wraps the ll_circle_guide child in its own binding, so its inner views are reached through
   * this field's members.
   */
  @NonNull
  public final LayoutPingCircleGuideItemBinding llCircleGuide;

  @NonNull
  public final UpgradeView upgradeView;

  private LayoutRecommendGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTextLayout, @NonNull DownloadButton downloadButton,
      @NonNull PhenixImageView gameIconImageView, @NonNull TextView gameNameTextView,
      @NonNull LayoutPingCircleGuideItemBinding llCircleGuide,
      @NonNull UpgradeView upgradeView) {
    this.rootView = rootView;
    this.contentTextLayout = contentTextLayout;
    this.downloadButton = downloadButton;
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
  public static LayoutRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, leaving the returned tree
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so parent only supplies layout
    // params; addView does the attaching when asked. A null parent with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_recommend_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGameItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves it pointing at the first absent
    // view.
    int id;
    missingId: {
      id = R.id.contentTextLayout;
      LinearLayout contentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTextLayout == null) {
        break missingId;
      }

      id = R.id.download_button;
      // Only the ID is matched; if a view with this ID exists but is not a DownloadButton, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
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
      // The nested bind runs between the ll_circle_guide check and the upgrade_view check, so an
      // exception thrown there propagates before upgrade_view is looked up.
      LayoutPingCircleGuideItemBinding binding_llCircleGuide = LayoutPingCircleGuideItemBinding.bind(llCircleGuide);

      id = R.id.upgrade_view;
      UpgradeView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups succeed. A non-LinearLayout root
      // therefore raises ClassCastException, not the missing-view exception.
      return new LayoutRecommendGameItemBinding((LinearLayout) rootView, contentTextLayout,
          downloadButton, gameIconImageView, gameNameTextView, binding_llCircleGuide, upgradeView);
    }
    // Only a break reaches here. If gameNameTextView is absent, for example, the first three
    // lookups succeed and the message ends with the full resource name of R.id.gameNameTextView,
    // such as <package>:id/gameNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

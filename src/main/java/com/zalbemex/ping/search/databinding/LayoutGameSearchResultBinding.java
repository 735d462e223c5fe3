/*
 * Binds the views of one game search result row (icon, download button, tag row and three text
 * lines) into typed fields, so callers reach them without repeated ID lookups. A caller either
 * calls inflate, which builds R.layout.layout_game_search_result and hands the new tree to bind,
 * or calls bind directly on a tree it already has. bind looks up each required ID in a fixed order
 * and either returns a fully populated instance or throws, so every public field of a returned
 * instance is non-null. An instance holds only final view references and no other state.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutGameSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final NGLineBreakLayout lbTagList;

  @NonNull
  public final LinearLayout llGameContentItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvGameArea;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameOrgName;

  private LayoutGameSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull PhenixImageView ivIcon,
      @NonNull NGLineBreakLayout lbTagList, @NonNull LinearLayout llGameContentItem,
      @NonNull LinearLayout llTag, @NonNull TextView tvGameArea, @NonNull TextView tvGameName,
      @NonNull TextView tvGameOrgName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.lbTagList = lbTagList;
    this.llGameContentItem = llGameContentItem;
    this.llTag = llTag;
    this.tvGameArea = tvGameArea;
    this.tvGameName = tvGameName;
    this.tvGameOrgName = tvGameOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the row itself rather than parent;
    // parent is used only to build matching layout params, and the real attach happens below only
    // when asked.
    View root = inflater.inflate(R.layout.layout_game_search_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before its lookup, so whichever break leaves the block, id
    // names the view that failed. For example, if download_button is found but iv_icon is not, the
    // message names iv_icon and the remaining six IDs are never looked up.
    missingId: {
      id = R.id.download_button;
      // The result is cast to DownloadButton when it is assigned, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lb_tag_list;
      NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
      if (lbTagList == null) {
        break missingId;
      }

      id = R.id.ll_game_content_item;
      LinearLayout llGameContentItem = ViewBindings.findChildViewById(rootView, id);
      if (llGameContentItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_game_area;
      TextView tvGameArea = ViewBindings.findChildViewById(rootView, id);
      if (tvGameArea == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_org_name;
      TextView tvGameOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOrgName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new LayoutGameSearchResultBinding((LinearLayout) rootView, downloadButton, ivIcon,
          lbTagList, llGameContentItem, llTag, tvGameArea, tvGameName, tvGameOrgName);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a game search result row whose action control is a PingButton, together with
 * an icon, a tag row and name, organisation and area texts. Creation goes either through inflate,
 * which builds R.layout.layout_ns_game_search_result and forwards the tree to bind, or straight
 * through bind on an existing view. bind resolves eight IDs in a fixed order and returns only when
 * every one is found, so all public fields of a returned instance are non-null. A missing ID ends
 * in NullPointerException that carries the ID's resource name.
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
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.speedup.widget.PingButton;

public final class LayoutNsGameSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PingButton downloadButton;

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

  private LayoutNsGameSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull PingButton downloadButton, @NonNull PhenixImageView ivIcon,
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
  public static LayoutNsGameSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the row gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNsGameSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated row instead of parent,
    // while parent still determines the layout params type.
    View root = inflater.inflate(R.layout.layout_ns_game_search_result, parent, false);
    // A true attachToParent requires a non-null parent, because the row is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNsGameSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before every lookup, so it always holds the ID that caused the break. For
    // instance, with download_button, iv_icon and lb_tag_list present but ll_game_content_item
    // absent, the message names ll_game_content_item and the four later lookups are skipped.
    missingId: {
      id = R.id.download_button;
      // The lookup result is cast to PingButton on assignment, so a different button class under
      // download_button throws ClassCastException rather than reaching the missing-view message.
      PingButton downloadButton = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached after all eight views are found; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutNsGameSearchResultBinding((LinearLayout) rootView, downloadButton, ivIcon,
          lbTagList, llGameContentItem, llTag, tvGameArea, tvGameName, tvGameOrgName);
    }
    // getResourceName converts the numeric ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

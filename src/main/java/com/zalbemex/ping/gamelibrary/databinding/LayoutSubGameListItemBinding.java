/*
 * Binds a list item layout to typed fields: a LinearLayout with game details, a tag list, a
 * download button, an area section and an error text. Inflation and binding follow one path.
 * inflate builds the tree detached, optionally adds it to the parent, then calls bind, which
 * resolves each child by ID in a fixed order. Callers read the public fields once bind returns,
 * and the binding holds no other state.
 */
package com.zalbemex.ping.gamelibrary.databinding;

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
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutSubGameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final NGLineBreakLayout lbTagList;

  @NonNull
  public final LinearLayout llGameArea;

  @NonNull
  public final TextView tvAreaTips;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubName;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after
   * every lookup returned a non-null view.
   */
  private LayoutSubGameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull NorrirelImageView ivGameIcon,
      @NonNull NGLineBreakLayout lbTagList, @NonNull LinearLayout llGameArea,
      @NonNull TextView tvAreaTips, @NonNull TextView tvError, @NonNull TextView tvGameCate,
      @NonNull TextView tvGameName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivGameIcon = ivGameIcon;
    this.lbTagList = lbTagList;
    this.llGameArea = llGameArea;
    this.tvAreaTips = tvAreaTips;
    this.tvError = tvError;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it; the
   * root is added after inflation with layout params generated from that parent.
   */
  @NonNull
  public static LayoutSubGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sub_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubGameListItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a failed lookup jumps past the constructor with id
    // naming the view that was not found. The lookups run in declaration order, so if both
    // download_button and iv_game_icon are missing, download_button is the one reported.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.lb_tag_list;
      NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
      if (lbTagList == null) {
        break missingId;
      }

      id = R.id.ll_game_area;
      LinearLayout llGameArea = ViewBindings.findChildViewById(rootView, id);
      if (llGameArea == null) {
        break missingId;
      }

      id = R.id.tv_area_tips;
      TextView tvAreaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTips == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_game_cate;
      TextView tvGameCate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is handed the root of a different layout.
      return new LayoutSubGameListItemBinding((LinearLayout) rootView, downloadButton, ivGameIcon,
          lbTagList, llGameArea, tvAreaTips, tvError, tvGameCate, tvGameName, tvSubName);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message;
    // callers see a NullPointerException whenever a required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

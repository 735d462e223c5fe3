/*
 * Wraps the views of the game classification list item layout in one object. Both inflate
 * overloads load the layout and hand its root to bind, which looks up each of the nine required
 * children by ID and passes them to the private constructor. Every instance therefore holds all
 * nine views. A missing child stops creation with an exception that names its resource. getRoot
 * returns the outer LinearLayout, which callers add to a list or parent.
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

public final class LayoutGameClassificationListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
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
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubName;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private LayoutGameClassificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull NorrirelImageView ivGameIcon,
      @NonNull NGLineBreakLayout lbTagList, @NonNull LinearLayout llGameArea,
      @NonNull TextView tvAreaTips, @NonNull TextView tvGameCate, @NonNull TextView tvGameName,
      @NonNull TextView tvNum, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivGameIcon = ivGameIcon;
    this.lbTagList = lbTagList;
    this.llGameArea = llGameArea;
    this.tvAreaTips = tvAreaTips;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
    this.tvNum = tvNum;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameClassificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's own
    // layout attributes take no effect until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameClassificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return this layout's root rather than the parent, while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_classification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameClassificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first view not found. Because
    // the checks run in this order, if tv_game_name and tv_num are both absent, the message names
    // tv_game_name.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutGameClassificationListItemBinding((LinearLayout) rootView, downloadButton,
          ivGameIcon, lbTagList, llGameArea, tvAreaTips, tvGameCate, tvGameName, tvNum, tvSubName);
    }
    // The String may share the label's name because Java keeps labels in a separate namespace.
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven named children of a search game row: an icon, text views for
 * name, size, area tips and error, an area LinearLayout and a DownloadButton. inflate builds the
 * row from R.layout.layout_search_game_item and hands the root to bind. bind resolves each child
 * by id in a fixed order and builds the holder only when all seven are found. Otherwise it throws
 * an exception naming the first missing id.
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

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

@SuppressWarnings("ALL")
public final class LayoutSearchGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final LinearLayout llGameArea;

  @NonNull
  public final TextView tvAreaTips;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  /**
   * Private, so instances come only from bind, which checks every field for null before calling
   * this.
   */
  private LayoutSearchGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull NorrirelImageView ivGameIcon,
      @NonNull LinearLayout llGameArea, @NonNull TextView tvAreaTips, @NonNull TextView tvError,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSize) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivGameIcon = ivGameIcon;
    this.llGameArea = llGameArea;
    this.tvAreaTips = tvAreaTips;
    this.tvError = tvError;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the row the parent's layout params, then
    // attachment happens separately only when asked; the returned binding wraps the row either
    // way.
    View root = inflater.inflate(R.layout.layout_search_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break from the labelled block
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.download_button;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id.
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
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

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutSearchGameItemBinding((LinearLayout) rootView, downloadButton, ivGameIcon,
          llGameArea, tvAreaTips, tvError, tvGameName, tvGameSize);
    }
    // Example: if both tv_error and tv_game_name are absent, checking stops at tv_error, so only
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

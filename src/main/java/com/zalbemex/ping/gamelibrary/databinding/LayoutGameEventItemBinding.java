/*
 * Binds the game event item layout to typed fields holding ten required child views plus the root
 * LinearLayout. Inflation and binding are separate steps, so a caller can either inflate a fresh
 * layout or wrap a root view it already has. Both paths run the same lookups in bind. A successful
 * bind guarantees every field is non-null, and a failed lookup throws before any object exists.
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

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameEventItemBinding implements ViewBinding {
  /**
   * The root itself is not among the looked-up children; it is kept separately and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final NorrirelImageView ivBg;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTips;

  @NonNull
  public final TextView tvGameCate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOperationStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each view. The fields are final, so a binding never
   * changes which views it points to.
   */
  private LayoutGameEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull NorrirelImageView ivBg,
      @NonNull NorrirelImageView ivGameIcon, @NonNull LinearLayout llArea, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTips, @NonNull TextView tvGameCate, @NonNull TextView tvGameName,
      @NonNull TextView tvOperationStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.ivBg = ivBg;
    this.ivGameIcon = ivGameIcon;
    this.llArea = llArea;
    this.tvArea = tvArea;
    this.tvAreaTips = tvAreaTips;
    this.tvGameCate = tvGameCate;
    this.tvGameName = tvGameName;
    this.tvOperationStatus = tvOperationStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. Attachment happens through addView
    // below, so the returned root is always the layout's own view, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_game_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameEventItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor. id always holds the ID just searched, e.g. if iv_bg is absent, id is left at
    // iv_bg and later IDs are never searched.
    missingId: {
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NorrirelImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tv_operation_status;
      TextView tvOperationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when all ten views were found. Casting the root to LinearLayout throws
      // ClassCastException if the layout's root is another view type.
      return new LayoutGameEventItemBinding((LinearLayout) rootView, downloadButton, ivBg, ivGameIcon,
          llArea, tvArea, tvAreaTips, tvGameCate, tvGameName, tvOperationStatus, tvTitle);
    }
    // The numeric ID becomes its full resource name, so the NullPointerException message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

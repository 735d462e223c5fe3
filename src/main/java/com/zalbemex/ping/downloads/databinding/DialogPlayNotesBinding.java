/*
 * Holds direct references to seven children of the dialog_play_notes layout. They are a check box,
 * two NorrirelImageView instances, a PlayGuidelinesProgressBar, two texts and a
 * BiubiuWebViewLayout. Unlike the other dialog bindings in this package, the root is a
 * LinearLayout, so getRoot and the cast in bind use that type. The inflate methods produce the
 * root view and hand it to bind. bind resolves every id before the private constructor stores the
 * views, so each field is non-null and fixed for the life of the instance.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.progress.PlayGuidelinesProgressBar;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

public final class DialogPlayNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDoNotRemindAgain;

  @NonNull
  public final NorrirelImageView ivCancel;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final PlayGuidelinesProgressBar progressBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BiubiuWebViewLayout webview;

  /**
   * Private, so instances exist only through bind, after all seven lookups have found a view.
   */
  private DialogPlayNotesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDoNotRemindAgain, @NonNull NorrirelImageView ivCancel,
      @NonNull NorrirelImageView ivGameIcon, @NonNull PlayGuidelinesProgressBar progressBar,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvGameName,
      @NonNull BiubiuWebViewLayout webview) {
    this.rootView = rootView;
    this.cbDoNotRemindAgain = cbDoNotRemindAgain;
    this.ivCancel = ivCancel;
    this.ivGameIcon = ivGameIcon;
    this.progressBar = progressBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvGameName = tvGameName;
    this.webview = webview;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root. A given parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.dialog_play_notes, parent, false);
    // Attaching happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayNotesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cb_do_not_remind_again;
      CheckBox cbDoNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotRemindAgain == null) {
        break missingId;
      }

      // iv_cancel, iv_game_icon, progress_bar and webview are assigned to custom view types. The
      // found view is therefore cast, and a view of another class under any of these ids throws
      // ClassCastException instead of the NullPointerException below.
      id = R.id.iv_cancel;
      NorrirelImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PlayGuidelinesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.webview;
      BiubiuWebViewLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A FrameLayout root, as used by
      // the other dialogs here, would throw ClassCastException.
      return new DialogPlayNotesBinding((LinearLayout) rootView, cbDoNotRemindAgain, ivCancel,
          ivGameIcon, progressBar, tvDownloadProgress, tvGameName, webview);
    }
    // For example, if webview is absent, the six earlier lookups succeed, id is left at
    // R.id.webview, and the message ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

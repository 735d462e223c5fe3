/*
 * Binds the download setting item layout: a download button plus summary and title text views
 * under a FrameLayout root. Either inflate overload builds the tree and hands the root to bind.
 * Bind finds the three views by id in a fixed order and keeps them with the root in final fields.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.boom.R;

public final class SettingItemDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private SettingItemDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root, so it is added only by the branch
    // below, and the parent still provides layout params.
    View root = inflater.inflate(R.layout.setting_item_download, parent, false);
    // Setting attachToParent to true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemDownloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if the button is found but the summary is missing, id holds the summary id when
      // the block breaks, and the error names it.
      id = R.id.download_button;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each argument is non-null here, and the root cast requires a FrameLayout.
      return new SettingItemDownloadBinding((FrameLayout) rootView, downloadButton, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the `layout_edit_cover_dialog` layout, exposing its root `BLLinearLayout` and the single
 * required `BiubiuWebViewLayout` child. The `inflate` overloads build the tree and delegate to
 * `bind`, which fails with the missing id's name if the web view is absent.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutEditCoverDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The only child bound; `bind` guarantees it is non-null once the binding exists.
   */
  @NonNull
  public final BiubiuWebViewLayout webView;

  private LayoutEditCoverDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BiubiuWebViewLayout webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent`, if given, supplies `LayoutParams` only; attachment happens once below, and
    // requires `parent` to be non-null when requested.
    View root = inflater.inflate(R.layout.layout_edit_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCoverDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // With one lookup, a break always means `web_view` was not found under the root.
    missingId: {
      id = R.id.web_view;
      BiubiuWebViewLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a wrong root type raises
      // `ClassCastException` here.
      return new LayoutEditCoverDialogBinding((BLLinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

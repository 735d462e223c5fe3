/*
 * Binds a small popup layout whose LinearLayout root holds a single required TextView. inflate
 * creates the tree and passes its root to bind, which fails fast if that TextView is absent.
 */
package com.zalbemex.ping.downloads.databinding;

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

public final class LayoutDeletePopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child the binding exposes, and bind will not build an instance without it.
   */
  @NonNull
  public final TextView delDownload;

  private LayoutDeletePopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delDownload) {
    this.rootView = rootView;
    this.delDownload = delDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeletePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root, while the separate
    // addView step decides whether it is attached.
    View root = inflater.inflate(R.layout.layout_delete_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletePopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.del_download;
      TextView delDownload = ViewBindings.findChildViewById(rootView, id);
      if (delDownload == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new LayoutDeletePopUpBinding((LinearLayout) rootView, delDownload);
    }
    // Reached only when the single lookup has failed, so id is always R.id.del_download at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

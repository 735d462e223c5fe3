/*
 * Wraps the popwindow_vm_install_tips layout, a FrameLayout root holding a single tips TextView.
 * Both inflate overloads build the tree and call bind. bind looks up tv_tips and either returns
 * the binding or throws with that id's resource name.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * A view binding for layout /popwindow_vm_install_tips
 */
public final class PopwindowVmInstallTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTips;

  private PopwindowVmInstallTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowVmInstallTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached root that the caller must add to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowVmInstallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_vm_install_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowVmInstallTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after tv_tips is found; the root must also be a FrameLayout, or the cast
      // throws ClassCastException.
      return new PopwindowVmInstallTipsBinding((FrameLayout) rootView, tvTips);
    }
    // Reached only when tv_tips is missing, so the message always names that single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

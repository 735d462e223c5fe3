/*
 * Binds the circle column list layout, a FrameLayout root, to a RecyclerView for the column list
 * and an RTLottieAnimationView found under the scroll bar id. Both inflate paths finish in bind,
 * which requires both children and throws an exception naming the first one it cannot find.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutCircleColumnListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTLottieAnimationView ltScrollBar;

  @NonNull
  public final RecyclerView rvColumnList;

  private LayoutCircleColumnListBinding(@NonNull FrameLayout rootView,
      @NonNull RTLottieAnimationView ltScrollBar, @NonNull RecyclerView rvColumnList) {
    this.rootView = rootView;
    this.ltScrollBar = ltScrollBar;
    this.rvColumnList = rvColumnList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent, while
    // inflate still returns the root that bind needs. Attachment happens only through addView, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_circle_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleColumnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll bar is checked first and the list second, so if both are absent the message
      // names lt_scroll_bar.
      id = R.id.lt_scroll_bar;
      RTLottieAnimationView ltScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (ltScrollBar == null) {
        break missingId;
      }

      id = R.id.rv_column_list;
      RecyclerView rvColumnList = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnList == null) {
        break missingId;
      }

      return new LayoutCircleColumnListBinding((FrameLayout) rootView, ltScrollBar, rvColumnList);
    }
    // Reached only after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the uikit_common_refresh_layout_color layout and keeps typed references to its
 * FrameLayout root and its LoadingView child. Both inflate overloads end in bind. bind looks up
 * R.id.lottie_view under the given root and throws a NullPointerException naming that resource
 * when the child is absent.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class UikitCommonRefreshLayoutColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView lottieView;

  private UikitCommonRefreshLayoutColorBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCommonRefreshLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCommonRefreshLayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand makes bind receive the
    // inflated root itself, not the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.uikit_common_refresh_layout_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCommonRefreshLayoutColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the resource that was looked up.
    missingId: {
      id = R.id.lottie_view;
      LoadingView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new UikitCommonRefreshLayoutColorBinding((FrameLayout) rootView, lottieView);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

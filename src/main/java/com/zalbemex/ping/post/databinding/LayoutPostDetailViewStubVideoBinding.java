/*
 * Binds the post detail video layout, whose WidthHeightRatioFrameLayout root also serves as the
 * video container, with a mask view and a VideoWrapView beneath it. bind checks the two children
 * in a fixed order and throws a NullPointerException naming the first one absent. inflate only
 * creates the tree and hands it to bind.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.WidthHeightRatioFrameLayout;
import com.zalbemex.ping.ieuvideoplayer.VideoWrapView;
import com.zalbemex.boom.R;

public final class LayoutPostDetailViewStubVideoBinding implements ViewBinding {
  @NonNull
  private final WidthHeightRatioFrameLayout rootView;

  @NonNull
  public final View videoViewMask;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final WidthHeightRatioFrameLayout videoWhContainer;

  @NonNull
  public final VideoWrapView videoWrapView;

  private LayoutPostDetailViewStubVideoBinding(@NonNull WidthHeightRatioFrameLayout rootView,
      @NonNull View videoViewMask, @NonNull WidthHeightRatioFrameLayout videoWhContainer,
      @NonNull VideoWrapView videoWrapView) {
    this.rootView = rootView;
    this.videoViewMask = videoViewMask;
    this.videoWhContainer = videoWhContainer;
    this.videoWrapView = videoWrapView;
  }

  @Override
  @NonNull
  public WidthHeightRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailViewStubVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailViewStubVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_detail_view_stub_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailViewStubVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.video_view_mask;
      View videoViewMask = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMask == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched, because
      // findChildViewById looks only beneath the root.
      WidthHeightRatioFrameLayout videoWhContainer = (WidthHeightRatioFrameLayout) rootView;

      id = R.id.video_wrap_view;
      // If this lookup fails, id was just set to video_wrap_view, so the message names that view
      // and not the mask.
      VideoWrapView videoWrapView = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapView == null) {
        break missingId;
      }

      return new LayoutPostDetailViewStubVideoBinding((WidthHeightRatioFrameLayout) rootView,
          videoViewMask, videoWhContainer, videoWrapView);
    }
    // Reached only by break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty-state layout of the emotion post list, whose root is the EmptyView widget. It
 * finds nine children, including the button, the SVG image, the container layouts and four text
 * views, and keeps them in final fields. The inflate overloads inflate the layout resource and
 * hand the root to bind, which finds each child in a fixed order and throws for the first one it
 * cannot find, so a constructed instance never holds a null view.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.EmptyView;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the same
 * view tree it was built from.
 */
public final class LayoutEmotionPostListStateEmptyBinding implements ViewBinding {
  /**
   * getRoot returns this typed as EmptyView, so callers can use that widget's own methods without
   * casting.
   */
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final NGSVGImageView emptyImage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout stateViewContainer;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private LayoutEmotionPostListStateEmptyBinding(@NonNull EmptyView rootView,
      @NonNull TextView emptyButton, @NonNull NGSVGImageView emptyImage,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llName,
      @NonNull RelativeLayout stateViewContainer, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.flContainer = flContainer;
    this.llName = llName;
    this.stateViewContainer = stateViewContainer;
    this.tvCommonTitle = tvCommonTitle;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmotionPostListStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionPostListStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so inflate returns the new EmptyView root instead
    // of the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_emotion_post_list_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionPostListStateEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters; id is reassigned before each
    // one, so a break leaves it equal to the id that failed. If tv_name and tv_title2 are both
    // absent, only tv_name is reported, because the block exits there.
    missingId: {
      id = R.id.empty_button;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      NGSVGImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // state_view_container is found as a descendant here, while the loading binding in this
      // package uses its own root for the field of the same name.
      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast succeeds only if the root element of layout_emotion_post_list_state_empty is an
      // EmptyView; otherwise it throws ClassCastException.
      return new LayoutEmotionPostListStateEmptyBinding((EmptyView) rootView, emptyButton,
          emptyImage, flContainer, llName, stateViewContainer, tvCommonTitle, tvName, tvTitle1,
          tvTitle2);
    }
    // The message gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

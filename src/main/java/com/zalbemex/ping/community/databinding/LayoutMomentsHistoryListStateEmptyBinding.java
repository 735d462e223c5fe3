/*
 * Binds the empty-state layout of the moments history list, whose root is an EmptyView, to eight
 * required children: four text views, an SVG image view and three layout containers. Both inflate
 * methods end in bind, which looks up the children by ID one by one. It aborts with an exception
 * naming the first one absent, or otherwise passes all of them to the private constructor.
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

public final class LayoutMomentsHistoryListStateEmptyBinding implements ViewBinding {
  /**
   * Typed as EmptyView so getRoot() returns the custom widget; bind casts to it only after every
   * child lookup has passed.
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
  public final TextView tvBinding;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, after every argument was checked non-null.
   */
  private LayoutMomentsHistoryListStateEmptyBinding(@NonNull EmptyView rootView,
      @NonNull TextView emptyButton, @NonNull NGSVGImageView emptyImage,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llName,
      @NonNull RelativeLayout stateViewContainer, @NonNull TextView tvBinding,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.flContainer = flContainer;
    this.llName = llName;
    this.stateViewContainer = stateViewContainer;
    this.tvBinding = tvBinding;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsHistoryListStateEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsHistoryListStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; with attach true, LayoutInflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_moments_history_list_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsHistoryListStateEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order and stop at the first null. Example: with
    // empty_button through state_view_container present but tv_binding absent, id is
    // R.id.tv_binding at the break, the two title views are not searched, and the exception names
    // tv_binding.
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

      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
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

      // Reached only when all eight references are non-null, which matches the @NonNull fields.
      return new LayoutMomentsHistoryListStateEmptyBinding((EmptyView) rootView, emptyButton,
          emptyImage, flContainer, llName, stateViewContainer, tvBinding, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time rather than later as a null field on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_unknown_moments_view layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the AGStateLayout, the BiubiuWebViewLayout and the mask
 * view by id and wraps them with the FrameLayout root. Every field is set once in the private
 * constructor, so a binding exists only when all three views were found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutUnknownMomentsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to FrameLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final BiubiuWebViewLayout biuWebviewLayout;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutUnknownMomentsViewBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull BiubiuWebViewLayout biuWebviewLayout, @NonNull BLLinearLayout maskView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.biuWebviewLayout = biuWebviewLayout;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnknownMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnknownMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and the view is added by hand so the
    // returned view is the inflated root, not the parent, while passing parent still lets its
    // layout params be applied. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unknown_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnknownMomentsViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first missing view; the checks run in field order.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.biu_webview_layout;
      BiubiuWebViewLayout biuWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (biuWebviewLayout == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new LayoutUnknownMomentsViewBinding((FrameLayout) rootView,
          agListViewTemplateLayoutState, biuWebviewLayout, maskView);
    }
    // For example, if mask_view is absent, the message ends with a resource name of the form
    // package:id/mask_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

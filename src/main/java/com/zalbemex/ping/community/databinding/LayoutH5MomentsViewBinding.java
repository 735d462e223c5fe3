/*
 * Binds the layout_h5_moments_view layout to final public fields: a FrameLayout root holding an
 * AGStateLayout, a BiubiuWebViewLayout and a BLLinearLayout. Both inflate methods end in bind.
 * bind looks up the three children in field order and builds an instance only when every one is
 * found; otherwise it throws with the name of the first missing id.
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

public final class LayoutH5MomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final BiubiuWebViewLayout biuWebviewLayout;

  @NonNull
  public final BLLinearLayout maskView;

  private LayoutH5MomentsViewBinding(@NonNull FrameLayout rootView,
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
  public static LayoutH5MomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached, and its own layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5MomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root rather than the parent.
    // A true attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_h5_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutH5MomentsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the exception names the
      // earliest. For example, a missing state layout hides a missing mask_view.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.biu_webview_layout;
      // The local's declared type casts whatever view carries this id. A view of another class
      // throws ClassCastException instead of being reported as missing.
      BiubiuWebViewLayout biuWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (biuWebviewLayout == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, since it is cast here only after all three lookups
      // succeed.
      return new LayoutH5MomentsViewBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          biuWebviewLayout, maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

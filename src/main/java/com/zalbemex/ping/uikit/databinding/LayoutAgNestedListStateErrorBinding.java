/*
 * Binds a nested-list error-state layout rooted at an ErrorView. inflate creates the views from
 * the layout resource and passes the root to bind, which resolves six children by ID: image,
 * subtitle, title, the fl_container frame, the retry button and the state container. Each is kept
 * in a public final field, and getRoot returns the root typed as ErrorView. bind either fills
 * every field or throws, naming the first child it could not find.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.ErrorView;

public final class LayoutAgNestedListStateErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final NGSVGImageView errorImage;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final RelativeLayout stateViewContainer;

  private LayoutAgNestedListStateErrorBinding(@NonNull ErrorView rootView,
      @NonNull NGSVGImageView errorImage, @NonNull TextView errorSubtitle,
      @NonNull TextView errorTitle, @NonNull FrameLayout flContainer, @NonNull TextView retryButton,
      @NonNull RelativeLayout stateViewContainer) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.flContainer = flContainer;
    this.retryButton = retryButton;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgNestedListStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgNestedListStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; attaching afterwards through
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ag_nested_list_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgNestedListStateErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // The lookups run as image, subtitle, title, fl_container, retry button, container; id holds
      // the one being tried, so the exception names it.
      id = R.id.error_image;
      NGSVGImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // retry_button is searched after fl_container, so a layout lacking both is reported as
      // missing fl_container.
      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ErrorView, even though every lookup
      // succeeded.
      return new LayoutAgNestedListStateErrorBinding((ErrorView) rootView, errorImage,
          errorSubtitle, errorTitle, flContainer, retryButton, stateViewContainer);
    }
    // Turns the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

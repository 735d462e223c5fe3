/*
 * Binds a nested-list empty-state layout rooted at an EmptyView. inflate builds the views from the
 * layout resource and hands the root to bind, which resolves six children by ID: button, image,
 * subtitle, title, the fl_container frame and the state container. Each becomes a public final
 * field, and getRoot returns the root typed as EmptyView. bind either returns a full binding or
 * throws, naming the first missing child.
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
import com.zalbemex.ping.uikit.widget.stateview.EmptyView;

public final class LayoutAgNestedListStateEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final NGSVGImageView emptyImage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout stateViewContainer;

  private LayoutAgNestedListStateEmptyBinding(@NonNull EmptyView rootView,
      @NonNull TextView emptyButton, @NonNull NGSVGImageView emptyImage,
      @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout stateViewContainer) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.flContainer = flContainer;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgNestedListStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgNestedListStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view as the new root; if attachToParent is true the
    // parent cannot be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_ag_nested_list_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgNestedListStateEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports exactly the child that was not found and
      // skips the rest.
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

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The frame container is checked between the title and the state container; for example, if
      // both fl_container and state_view_container are absent, only fl_container is reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      // A root that is not an EmptyView makes this cast throw ClassCastException, even after all
      // six lookups have passed.
      return new LayoutAgNestedListStateEmptyBinding((EmptyView) rootView, emptyButton, emptyImage,
          emptySubtitle, emptyTitle, flContainer, stateViewContainer);
    }
    // The full resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated empty-state layout for the conversation screen, exposing its button, image,
 * subtitle and title views as final fields. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an existing root view straight to bind.
 * Bind looks up each child by id in a fixed order and builds the binding only when all four are
 * found.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.EmptyView;

/**
 * Holds the EmptyView root and its four children; every field is set once in the private
 * constructor, so a binding always refers to one inflated layout.
 */
public final class ViewImConversationStateEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  private ViewImConversationStateEmptyBinding(@NonNull EmptyView rootView,
      @NonNull Button emptyButton, @NonNull ImageView emptyImage,
      @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImConversationStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImConversationStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params are resolved against it; attaching is done
    // separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.view_im_conversation_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImConversationStateEmptyBinding bind(@NonNull View rootView) {
    // The id of the first child that is not found is reported in the exception below.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first child that was not found.
    missingId: {
      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to EmptyView, so bind throws a ClassCastException if handed a root of any
      // other type.
      return new ViewImConversationStateEmptyBinding((EmptyView) rootView, emptyButton, emptyImage,
          emptySubtitle, emptyTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

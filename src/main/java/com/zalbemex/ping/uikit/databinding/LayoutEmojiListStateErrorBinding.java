/*
 * Gives typed access to the emoji list error-state layout, whose root must be an ErrorView
 * containing a title TextView, a FrameLayout and a RelativeLayout. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the three children in a fixed order and constructs
 * the binding only once all of them are found. If any lookup fails, the id being checked at that
 * moment names the missing view in the thrown exception.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.ErrorView;

/**
 * A view binding for layout /layout_emoji_list_state_error
 */
public final class LayoutEmojiListStateErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout stateViewContainer;

  private LayoutEmojiListStateErrorBinding(@NonNull ErrorView rootView,
      @NonNull TextView errorTitle, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout stateViewContainer) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.flContainer = flContainer;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiListStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiListStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emoji_list_state_error, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiListStateErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in the shared variable before the lookup, so breaking out of this
    // block leaves id pointing at the view that was absent. For example, if fl_container is
    // missing, error_title was already found and id holds fl_container.
    missingId: {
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

      id = R.id.state_view_container;
      RelativeLayout stateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an ErrorView, even when all three
      // children were found.
      return new LayoutEmojiListStateErrorBinding((ErrorView) rootView, errorTitle, flContainer,
          stateViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

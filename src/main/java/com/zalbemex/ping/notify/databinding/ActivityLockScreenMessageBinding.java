/*
 * Binds the lock-screen message layout. It inflates the layout, then looks up each required child
 * by id and keeps them in final fields. bind looks the views up in a fixed order and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.zalbemex.ping.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.displayer.RTRoundImageView;
import com.zalbemex.boom.R;

public final class ActivityLockScreenMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final RTRoundImageView image;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityLockScreenMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnClose, @NonNull TextView date,
      @NonNull View divider, @NonNull RTRoundImageView image, @NonNull LinearLayout layoutContent,
      @NonNull TextView summary, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.date = date;
    this.divider = divider;
    this.image = image;
    this.layoutContent = layoutContent;
    this.summary = summary;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent instead
    // of the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_lock_screen_message, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenMessageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the missing view can be named.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error path.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      RTRoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityLockScreenMessageBinding((RelativeLayout) rootView, background, btnClose,
          date, divider, image, layoutContent, summary, time, title);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

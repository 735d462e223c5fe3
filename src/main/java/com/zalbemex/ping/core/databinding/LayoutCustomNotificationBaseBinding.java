/*
 * Binds layout_custom_notification_base, a FrameLayout root holding an information RelativeLayout,
 * background and icon ImageViews, and message, time and title TextViews. Callers get a holder by
 * inflating through either overload or by passing an inflated root to bind; both paths end in
 * bind. bind checks the children in field order and either returns a holder with every reference
 * set or throws NullPointerException naming the first absent id. notificationContentMain is never
 * looked up; it is the root itself.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutCustomNotificationBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout notificationContentInformation;

  /**
   * Same object as rootView: it is the cast root, not a looked-up child.
   */
  @NonNull
  public final FrameLayout notificationContentMain;

  @NonNull
  public final ImageView notificationImgBackground;

  @NonNull
  public final ImageView notificationImgIcon;

  @NonNull
  public final TextView notificationTextMessage;

  @NonNull
  public final TextView notificationTextTime;

  @NonNull
  public final TextView notificationTextTitle;

  private LayoutCustomNotificationBaseBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout notificationContentInformation,
      @NonNull FrameLayout notificationContentMain, @NonNull ImageView notificationImgBackground,
      @NonNull ImageView notificationImgIcon, @NonNull TextView notificationTextMessage,
      @NonNull TextView notificationTextTime, @NonNull TextView notificationTextTitle) {
    this.rootView = rootView;
    this.notificationContentInformation = notificationContentInformation;
    this.notificationContentMain = notificationContentMain;
    this.notificationImgBackground = notificationImgBackground;
    this.notificationImgIcon = notificationImgIcon;
    this.notificationTextMessage = notificationTextMessage;
    this.notificationTextTime = notificationTextTime;
    this.notificationTextTitle = notificationTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params. attachToParent
    // true with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.layout_custom_notification_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBaseBinding bind(@NonNull View rootView) {
    // Holds the id under search. Since it is assigned before each lookup, the throw below reports
    // the first missing view.
    int id;
    missingId: {
      id = R.id.notification_content_information;
      RelativeLayout notificationContentInformation = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentInformation == null) {
        break missingId;
      }

      // The root is taken as the main content view, so this step cannot break out of the block. A
      // root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout notificationContentMain = (FrameLayout) rootView;

      id = R.id.notification_img_background;
      ImageView notificationImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationImgBackground == null) {
        break missingId;
      }

      id = R.id.notification_img_icon;
      ImageView notificationImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationImgIcon == null) {
        break missingId;
      }

      id = R.id.notification_text_message;
      TextView notificationTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextMessage == null) {
        break missingId;
      }

      id = R.id.notification_text_time;
      TextView notificationTextTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextTime == null) {
        break missingId;
      }

      id = R.id.notification_text_title;
      TextView notificationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. rootView fills both the private root
      // and notificationContentMain.
      return new LayoutCustomNotificationBaseBinding((FrameLayout) rootView,
          notificationContentInformation, notificationContentMain, notificationImgBackground,
          notificationImgIcon, notificationTextMessage, notificationTextTime,
          notificationTextTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message ends with, for
    // example, id/notification_text_time when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the circle announcement layout, whose single view is a TextView that is both the root and
 * the announcement message, so binding needs no child lookups and cannot fail on a missing id.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutCircleAnnouncementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAnnouncementMessage;

  private LayoutCircleAnnouncementBinding(@NonNull TextView rootView,
      @NonNull TextView tvAnnouncementMessage) {
    this.rootView = rootView;
    this.tvAnnouncementMessage = tvAnnouncementMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleAnnouncementBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly, since no lookup below would catch it; the exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the message view, so getRoot() and tvAnnouncementMessage return the same
    // object; a root of any other type fails this cast.
    TextView tvAnnouncementMessage = (TextView) rootView;

    return new LayoutCircleAnnouncementBinding((TextView) rootView, tvAnnouncementMessage);
  }
}

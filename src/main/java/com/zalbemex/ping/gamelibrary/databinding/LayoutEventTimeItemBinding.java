/*
 * Binds layout_event_time_item, a LinearLayout root holding two TextViews, tvTimeFront and
 * tvTimeTail. inflate creates the views and passes the root to bind. bind resolves both children
 * by id and returns the binding, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutEventTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeFront;

  @NonNull
  public final TextView tvTimeTail;

  private LayoutEventTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeFront,
      @NonNull TextView tvTimeTail) {
    this.rootView = rootView;
    this.tvTimeFront = tvTimeFront;
    this.tvTimeTail = tvTimeTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_event_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventTimeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If tv_time_front is missing, the break comes before the second lookup. id then still equals
    // R.id.tv_time_front, and that name appears in the message.
    missingId: {
      id = R.id.tv_time_front;
      TextView tvTimeFront = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFront == null) {
        break missingId;
      }

      id = R.id.tv_time_tail;
      TextView tvTimeTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTail == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutEventTimeItemBinding((LinearLayout) rootView, tvTimeFront, tvTimeTail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

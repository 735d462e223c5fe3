/*
 * Binds layout_reply_and_like_item, a RelativeLayout row holding an avatar, badge and small-badge
 * text views, name, summary, time and role-type text views, and a plain View. It is used on its
 * own through inflate, and also as a nested holder built by LayoutReplyAndLikeHeaderBinding, which
 * hands bind one child root per row. bind checks all eight ids in field order and throws on the
 * first absent one.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutReplyAndLikeItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so any use of this layout as a header child must
   * keep a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NorrirelImageView avatar;

  @NonNull
  public final TextView badge;

  /**
   * Typed as View, so bind accepts any view type under R.id.dummy.
   */
  @NonNull
  public final View dummy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView smallBadge;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvRoleType;

  /**
   * Private; called only from bind, after all eight views were found non-null.
   */
  private LayoutReplyAndLikeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NorrirelImageView avatar, @NonNull TextView badge, @NonNull View dummy,
      @NonNull TextView name, @NonNull TextView smallBadge, @NonNull TextView summary,
      @NonNull TextView time, @NonNull TextView tvRoleType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.dummy = dummy;
    this.name = name;
    this.smallBadge = smallBadge;
    this.summary = summary;
    this.time = time;
    this.tvRoleType = tvRoleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyAndLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyAndLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root for bind; the optional attach follows.
    View root = inflater.inflate(R.layout.layout_reply_and_like_item, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyAndLikeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: avatar
      // before badge, dummy, name and so on.
      id = R.id.avatar;
      NorrirelImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.small_badge;
      TextView smallBadge = ViewBindings.findChildViewById(rootView, id);
      if (smallBadge == null) {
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

      id = R.id.tv_role_type;
      TextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      // For a header row, rootView is the view found by that row's id in the header, so the cast
      // applies to that child's root.
      return new LayoutReplyAndLikeItemBinding((RelativeLayout) rootView, avatar, badge, dummy, name,
          smallBadge, summary, time, tvRoleType);
    }
    // For example, a row missing only time yields a message ending in a name of the form
    // package:id/time. A bind driven by the header surfaces that same exception unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

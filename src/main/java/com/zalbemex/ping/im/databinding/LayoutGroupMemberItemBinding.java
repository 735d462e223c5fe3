/*
 * Holds typed references to a member row's avatar, name and owner text views under a LinearLayout
 * root. The inflate overloads create the layout and pass it to bind, and bind can also wrap an
 * existing view. bind looks up the three ids in order and throws on the first one missing.
 * Otherwise it builds the binding, whose final fields stay non-null for its lifetime.
 */
package com.zalbemex.ping.im.databinding;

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
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  private LayoutGroupMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape layout params without attaching the view; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_owner is absent, the avatar and name are found first and the break leaves
    // id at tv_owner, which the message then reports.
    missingId: {
      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutGroupMemberItemBinding((LinearLayout) rootView, ivAvatar, tvName, tvOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

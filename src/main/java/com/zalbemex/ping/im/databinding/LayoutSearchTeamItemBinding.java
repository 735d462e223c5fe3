/*
 * Binds a search-result team item whose root is a LinearLayout, exposing its avatar image and five
 * text views as final fields. inflate builds the layout, optionally adds it to a parent, and hands
 * the root to bind. bind finds all six children by ID and either returns a fully populated binding
 * or throws, naming the first missing ID.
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

public final class LayoutSearchTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupOwner;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private LayoutSearchTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivAvatar, @NonNull TextView tvGroupId,
      @NonNull TextView tvGroupOwner, @NonNull TextView tvJoin, @NonNull TextView tvJoinCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGroupId = tvGroupId;
    this.tvGroupOwner = tvGroupOwner;
    this.tvJoin = tvJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout; inflating with true
    // would return the parent instead, and bind would receive the parent.
    View root = inflater.inflate(R.layout.layout_search_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTeamItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, group id, group owner, join, join count, type, and the
    // first null ends the block with id still set to that lookup's ID. Example: if only tv_join is
    // absent, the first three lookups succeed, id is R.id.tv_join at the break, and the message
    // carries that ID's resource name.
    missingId: {
      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_owner;
      TextView tvGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the bound root to be a
      // LinearLayout.
      return new LayoutSearchTeamItemBinding((LinearLayout) rootView, ivAvatar, tvGroupId,
          tvGroupOwner, tvJoin, tvJoinCount, tvType);
    }
    // Converts the int ID left by the failed step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

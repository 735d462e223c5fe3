/*
 * Wraps a layout_recommend_chat_item view tree and exposes its five required children as final
 * fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed order,
 * then either builds the holder with the root cast to FrameLayout or throws naming the first id it
 * could not find. The holder keeps nothing but these references, so callers bind once and then
 * read the fields directly.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.elbetec.widget.AutoPollRecyclerView;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutRecommendChatItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to FrameLayout only after every child is
   * found, so a different root type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView ivGroupAvatar;

  @NonNull
  public final AutoPollRecyclerView rvChatRecord;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvGroupName;

  private LayoutRecommendChatItemBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView ivGroupAvatar, @NonNull AutoPollRecyclerView rvChatRecord,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupMemberCount,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.rvChatRecord = rvChatRecord;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. attachToRoot false makes
    // inflate return the new root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_recommend_chat_item, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both the avatar and the record list are absent, the exception names
      // iv_group_avatar.
      id = R.id.iv_group_avatar;
      NorrirelImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.rv_chat_record;
      AutoPollRecyclerView rvChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRecord == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_member_count;
      TextView tvGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new LayoutRecommendChatItemBinding((FrameLayout) rootView, ivGroupAvatar, rvChatRecord,
          tvGroupDesc, tvGroupMemberCount, tvGroupName);
    }
    // id still holds the value set just before the failed lookup. For example, when only
    // tv_group_desc is missing, the message ends with a name of the form package:id/tv_group_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

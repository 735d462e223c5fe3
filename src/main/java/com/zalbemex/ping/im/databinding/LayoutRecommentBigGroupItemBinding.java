/*
 * Binds layout_recomment_big_group_item using the same child ids and view types as
 * LayoutRecommendChatItemBinding: a group avatar, an AutoPollRecyclerView and three text views
 * under a FrameLayout root. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks the five ids up in a fixed order and either constructs the holder
 * or throws naming the first id not found. As a result, every field of a returned binding is
 * non-null.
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

public final class LayoutRecommentBigGroupItemBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutRecommentBigGroupItemBinding(@NonNull FrameLayout rootView,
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
  public static LayoutRecommentBigGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommentBigGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back this layout's root, not the parent, which is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.layout_recomment_big_group_item, parent, false);
    // Calling with true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommentBigGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_group_avatar;
      NorrirelImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      // Reached only if iv_group_avatar was found. Each later lookup likewise runs only when all
      // earlier ones succeeded.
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

      // The FrameLayout cast is applied last, after every child lookup has passed.
      return new LayoutRecommentBigGroupItemBinding((FrameLayout) rootView, ivGroupAvatar,
          rvChatRecord, tvGroupDesc, tvGroupMemberCount, tvGroupName);
    }
    // If, say, tv_group_member_count is absent, id still equals R.id.tv_group_member_count, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

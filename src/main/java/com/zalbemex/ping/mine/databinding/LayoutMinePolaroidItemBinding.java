/*
 * Binds the mine polaroid item layout: a BLLinearLayout root containing an icon, a title, an
 * avatar RecyclerView and two texts for avatar content and join type. Both inflate methods build
 * the tree and call bind. bind checks the five children by id in a fixed order and fails fast on
 * the first missing one. The binding sets no adapter or layout manager on rvAvatar, so the caller
 * supplies them before the list can show items.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutMinePolaroidItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView polaroidIcon;

  @NonNull
  public final AppCompatTextView polaroidTitle;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvAvatarContent;

  @NonNull
  public final TextView tvJoinType;

  private LayoutMinePolaroidItemBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView polaroidIcon, @NonNull AppCompatTextView polaroidTitle,
      @NonNull RecyclerView rvAvatar, @NonNull TextView tvAvatarContent,
      @NonNull TextView tvJoinType) {
    this.rootView = rootView;
    this.polaroidIcon = polaroidIcon;
    this.polaroidTitle = polaroidTitle;
    this.rvAvatar = rvAvatar;
    this.tvAvatarContent = tvAvatarContent;
    this.tvJoinType = tvJoinType;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePolaroidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePolaroidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only shapes layout params; attachment happens at most once,
    // below, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_polaroid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePolaroidItemBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it names the failing view; the order is
    // icon, title, avatar list, avatar content, join type, and only the first absent view is
    // reported even if several are missing.
    missingId: {
      id = R.id.polaroid_icon;
      ImageView polaroidIcon = ViewBindings.findChildViewById(rootView, id);
      if (polaroidIcon == null) {
        break missingId;
      }

      id = R.id.polaroid_title;
      AppCompatTextView polaroidTitle = ViewBindings.findChildViewById(rootView, id);
      if (polaroidTitle == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_content;
      TextView tvAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarContent == null) {
        break missingId;
      }

      id = R.id.tv_join_type;
      TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinType == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a BLLinearLayout; a plain LinearLayout root would
      // throw ClassCastException here.
      return new LayoutMinePolaroidItemBinding((BLLinearLayout) rootView, polaroidIcon,
          polaroidTitle, rvAvatar, tvAvatarContent, tvJoinType);
    }
    // getResourceName turns the failing id into package:id/name so the exception states which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_item_mine_group_chat layout: a LinearLayout root with a PhenixImageView and
 * three text views, each exposed as a public final field. Instances exist only through bind. Both
 * inflate overloads call bind after inflating the root detached and optionally adding it to a
 * parent.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutItemMineGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PhenixImageView, so the view with id iv_game_icon must be of that class, or bind
   * fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final PhenixImageView ivGameIcon;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIdentity;

  private LayoutItemMineGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivGameIcon, @NonNull TextView tvCircle,
      @NonNull TextView tvGroupName, @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvCircle = tvCircle;
    this.tvGroupName = tvGroupName;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMineGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMineGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. Attachment happens on the next line
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_mine_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMineGroupChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The four lookups run in the order iv_game_icon, tv_circle, tv_group_name, tv_identity. The
    // first null result leaves the block with id set to that view's id, and later ids are not
    // checked.
    missingId: {
      id = R.id.iv_game_icon;
      PhenixImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      return new LayoutItemMineGroupChatBinding((LinearLayout) rootView, ivGameIcon, tvCircle,
          tvGroupName, tvIdentity);
    }
    // Turns the numeric id into its package:type/entry name so the thrown message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

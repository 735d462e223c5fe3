/*
 * Binds the mine polaroid avatar item, whose root is a CardView containing an avatar image. The
 * root is exposed twice, through getRoot() and through cvHeadIcon, so changes made through either
 * reference affect the same card. bind needs only the avatar lookup to succeed, and both inflate
 * paths reach it.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMinePolaroidAvatarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHeadIcon;

  @NonNull
  public final PhenixImageView ivAvatar;

  private LayoutMinePolaroidAvatarItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvHeadIcon, @NonNull PhenixImageView ivAvatar) {
    this.rootView = rootView;
    this.cvHeadIcon = cvHeadIcon;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePolaroidAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePolaroidAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the card matching layout params without attaching; the addView below then
    // attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_polaroid_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePolaroidAvatarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the head icon card.
    CardView cvHeadIcon = (CardView) rootView;

    // The cast to CardView above runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-id check is reached.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rootView and cvHeadIcon are the same object, passed under two roles.
      return new LayoutMinePolaroidAvatarItemBinding((CardView) rootView, cvHeadIcon, ivAvatar);
    }
    // Reached only when the avatar is missing; id is then R.id.iv_avatar, resolved to its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

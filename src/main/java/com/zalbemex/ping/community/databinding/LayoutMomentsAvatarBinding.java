/*
 * Binds a card-rooted avatar layout in which the root card also serves as cvHeadIcon and only the
 * avatar image is searched for by ID. inflate passes the new root to bind, which throws if the
 * image is absent and otherwise stores both references in final fields.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutMomentsAvatarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points to the same object as rootView, so getRoot() and this field return the same card.
   */
  @NonNull
  public final CardView cvHeadIcon;

  @NonNull
  public final PhenixImageView ivAvatar;

  private LayoutMomentsAvatarBinding(@NonNull CardView rootView, @NonNull CardView cvHeadIcon,
      @NonNull PhenixImageView ivAvatar) {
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
  public static LayoutMomentsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout parameters only; attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_moments_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a CardView throws
    // ClassCastException first; with only one lookup, a break always reports iv_avatar.
    missingId: {
      // The root card itself is the head icon view.
      CardView cvHeadIcon = (CardView) rootView;

      id = R.id.iv_avatar;
      PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new LayoutMomentsAvatarBinding((CardView) rootView, cvHeadIcon, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

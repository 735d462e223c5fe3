/*
 * Binds a layout whose root is a CardView and holds one image view found by id below it. inflate
 * creates the views and hands the root to bind, and bind also accepts a view already inflated from
 * that layout. With only one child to find, bind checks it inline and throws at once if it is
 * missing.
 */
package com.zalbemex.ping.post.databinding;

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

public final class LayoutPostAvatarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHeadIcon;

  @NonNull
  public final PhenixImageView ivAvatar;

  private LayoutPostAvatarBinding(@NonNull CardView rootView, @NonNull CardView cvHeadIcon,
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
  public static LayoutPostAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent may be null. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_post_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cvHeadIcon = (CardView) rootView;

    int id = R.id.iv_avatar;
    PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPostAvatarBinding((CardView) rootView, cvHeadIcon, ivAvatar);
  }
}

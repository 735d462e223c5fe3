/*
 * Binds the share-card dialog layout. It inflates the layout, finds the close icon and the share
 * card view by id under the root FrameLayout, and keeps them in final fields. Both inflate
 * overloads end in bind, which either returns a complete binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.active.widget.ShareCardView;

public final class DialogShareCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGImageView ivClose;

  @NonNull
  public final ShareCardView shareCard;

  private DialogShareCardBinding(@NonNull FrameLayout rootView, @NonNull SVGImageView ivClose,
      @NonNull ShareCardView shareCard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareCard = shareCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added afterwards only when asked, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the missing view's id for the error message
    // below.
    missingId: {
      id = R.id.iv_close;
      SVGImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_card;
      ShareCardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      return new DialogShareCardBinding((FrameLayout) rootView, ivClose, shareCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

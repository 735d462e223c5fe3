/*
 * Binds the dialog_send_prize layout to a FrameLayout root plus six child views: a button, a close
 * image, a reward image and three text views. inflate inflates the layout and forwards it to bind,
 * and bind may also be called directly on an existing tree. bind resolves each id in sequence and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class DialogSendPrizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final SVGImageView ivClose;

  @NonNull
  public final NorrirelImageView ivRewardImg;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  /**
   * Private and reached only from bind, after each view has passed its null check.
   */
  private DialogSendPrizeBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull SVGImageView ivClose, @NonNull NorrirelImageView ivRewardImg,
      @NonNull TextView tvBottom1, @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.ivRewardImg = ivRewardImg;
    this.tvBottom1 = tvBottom1;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  /**
   * Typed as FrameLayout so callers get the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachment happens below, and only when the flag is
    // set.
    View root = inflater.inflate(R.layout.dialog_send_prize, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Six lookups run in order; for example, a tree lacking tv_top1 but holding every other view
    // breaks out after five searches, with id equal to R.id.tv_top1.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      SVGImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reward_img;
      NorrirelImageView ivRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImg == null) {
        break missingId;
      }

      id = R.id.tv_bottom1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so binding a tree whose root has another type throws
      // ClassCastException here.
      return new DialogSendPrizeBinding((FrameLayout) rootView, button, ivClose, ivRewardImg,
          tvBottom1, tvTop1, tvTop2);
    }
    // Converts the id captured before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_red_packet_reward layout to typed references for its root FrameLayout and eight
 * child views, so callers use fields instead of repeated id lookups. Callers can inflate the
 * layout through either inflate overload, and both end in bind. They can also call bind directly
 * on a view tree inflated elsewhere. bind looks up every required view by id in a fixed order and
 * builds an instance only when all of them are found; otherwise it throws, naming the first
 * missing id.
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

public final class DialogRedPacketRewardBinding implements ViewBinding {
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
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked to
   * be non-null.
   */
  private DialogRedPacketRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull SVGImageView ivClose, @NonNull NorrirelImageView ivRewardImg,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvRewardNum,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.ivRewardImg = ivRewardImg;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvRewardNum = tvRewardNum;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  /**
   * Returns the narrower FrameLayout type instead of the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, while still
    // passing parent so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.dialog_red_packet_reward, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if button is found but iv_close is not, id still holds R.id.iv_close when the break
    // runs, so the exception message names that resource and later views are never searched.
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

      id = R.id.tv_bottom2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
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

      // The cast requires the bound root to be a FrameLayout; any other view type fails here with
      // ClassCastException, and only after all eight child lookups have succeeded.
      return new DialogRedPacketRewardBinding((FrameLayout) rootView, button, ivClose, ivRewardImg,
          tvBottom1, tvBottom2, tvRewardNum, tvTop1, tvTop2);
    }
    // Reached only through a break, so id always refers to a view that was not found; the numeric
    // id is turned into its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of layout_prize_red_package_item, whose root is a LinearLayout, and holds
 * typed references to its image view and three text views. Both inflate overloads end in bind,
 * which looks up every child by ID once. A caller therefore gets either a fully populated binding
 * or an exception. All fields are final and set only by the private constructor, so the references
 * stay tied to the same views for as long as the binding lives.
 */
package com.zalbemex.ping.prize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

public final class LayoutPrizeRedPackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivPrizeImg;

  @NonNull
  public final TextView tvPrizeDeadline;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvReceive;

  private LayoutPrizeRedPackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivPrizeImg, @NonNull TextView tvPrizeDeadline,
      @NonNull TextView tvPrizeNum, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.ivPrizeImg = ivPrizeImg;
    this.tvPrizeDeadline = tvPrizeDeadline;
    this.tvPrizeNum = tvPrizeNum;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeRedPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeRedPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, because LayoutInflater
    // would otherwise return the parent instead of the layout root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.layout_prize_red_package_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeRedPackageItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_prize_img;
      NorrirelImageView ivPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImg == null) {
        break missingId;
      }

      id = R.id.tv_prize_deadline;
      TextView tvPrizeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDeadline == null) {
        break missingId;
      }

      id = R.id.tv_prize_num;
      TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPrizeRedPackageItemBinding((LinearLayout) rootView, ivPrizeImg,
          tvPrizeDeadline, tvPrizeNum, tvReceive);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null, for
    // example R.id.tv_prize_num when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

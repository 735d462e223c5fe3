/*
 * Binds layout_box_goods_item, a LinearLayout row with an icon image view and four TextViews for
 * button, description, title and use status. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind finds each child by id and, at the
 * first one absent, throws NullPointerException carrying that id's resource name.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutBoxGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivIcon;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseStatus;

  private LayoutBoxGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivIcon, @NonNull TextView tvButton, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUseStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUseStatus = tvUseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets its layout params apply to the
    // root. Attaching is then done with addView only on request, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_box_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.iv_icon;
      NorrirelImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      return new LayoutBoxGoodsItemBinding((LinearLayout) rootView, ivIcon, tvButton, tvDesc,
          tvTitle, tvUseStatus);
    }
    // Here id holds the last value assigned, which is the failed lookup. For example, it is
    // R.id.tv_desc when the icon and button were found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

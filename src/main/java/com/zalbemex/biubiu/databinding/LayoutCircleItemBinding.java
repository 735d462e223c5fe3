/*
 * Binds layout_circle_item, a LinearLayout row with an icon and name and description texts. The
 * root itself doubles as llItemContainer, so only three children are looked up. bind fills the
 * fields or throws on the first one missing, and both inflate and LayoutNonGameCircleBinding reach
 * it through bind.
 */
package com.zalbemex.biubiu.databinding;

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

public final class LayoutCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivIcon;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private LayoutCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivIcon, @NonNull LinearLayout llItemContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItemContainer = llItemContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is iv_icon, tv_desc, tv_name, and whichever is missing first is the one
    // named in the exception.
    missingId: {
      id = R.id.iv_icon;
      NorrirelImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child, so it is taken by cast with no
      // lookup and can never be the missing id. llItemContainer and getRoot() return the same
      // object.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again here because the constructor takes the root and the container as
      // separate arguments, even though both are the same LinearLayout.
      return new LayoutCircleItemBinding((LinearLayout) rootView, ivIcon, llItemContainer, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

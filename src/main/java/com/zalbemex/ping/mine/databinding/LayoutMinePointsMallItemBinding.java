/*
 * Binds the mine points-mall item layout: a LinearLayout root with an icon image, an integral text
 * and a name text. The inflate overloads create the view tree and hand it to bind. bind resolves
 * the three children by id in a fixed order and returns an immutable holder, or throws on the
 * first child it cannot find. The fields are final and public, so callers read views straight off
 * the binding.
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

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMinePointsMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final NGTextView tvName;

  private LayoutMinePointsMallItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivIcon, @NonNull TextView tvIntegral, @NonNull NGTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePointsMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePointsMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below attaches once, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_points_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePointsMallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at that view's id; the order is icon, integral,
    // name, so if both the icon and the name are missing, only the icon is reported.
    missingId: {
      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise a ClassCastException is thrown instead of the
      // missing-id error.
      return new LayoutMinePointsMallItemBinding((LinearLayout) rootView, ivIcon, tvIntegral,
          tvName);
    }
    // The message carries the resolved package:id/name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

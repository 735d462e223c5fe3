/*
 * Binds the views of the mine more-item layout: a LinearLayout root holding an icon image, a name
 * text and a description text. Both inflate overloads build the view tree and end in bind. Callers
 * can also pass an already inflated root to bind directly. bind resolves every child by id and
 * builds the immutable holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class LayoutMineMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final NGTextView tvName;

  private LayoutMineMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivIcon, @NonNull TextView tvDesc, @NonNull NGTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params
    // and the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; the false flag stops
    // the inflater from attaching, so the addView below is the single attach step, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break lands below with the exact missing view;
    // lookups run icon, description, name.
    missingId: {
      id = R.id.iv_icon;
      PhenixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMineMoreItemBinding((LinearLayout) rootView, ivIcon, tvDesc, tvName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

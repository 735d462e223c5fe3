/*
 * Binds layout_game_classification_item, a FrameLayout root with a NorrirelImageView, a TextView
 * and a plain View. bind finds those three children by id. llClassificationBg is not looked up at
 * all but taken from the root, so it is the same object getRoot returns. The inflate overloads
 * also end in bind, and any missing child throws a NullPointerException naming its id.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameClassificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorrirelImageView ivCategoryPicture;

  /**
   * Refers to the root FrameLayout, not a child, so changes made through it apply to the whole
   * item view.
   */
  @NonNull
  public final FrameLayout llClassificationBg;

  @NonNull
  public final TextView tvClassificationName;

  @NonNull
  public final View vIndicator;

  private LayoutGameClassificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull NorrirelImageView ivCategoryPicture, @NonNull FrameLayout llClassificationBg,
      @NonNull TextView tvClassificationName, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.ivCategoryPicture = ivCategoryPicture;
    this.llClassificationBg = llClassificationBg;
    this.tvClassificationName = tvClassificationName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameClassificationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_category_picture;
      NorrirelImageView ivCategoryPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryPicture == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. id is left as iv_category_picture, and
      // the next step overwrites it before it can be reported.
      FrameLayout llClassificationBg = (FrameLayout) rootView;

      id = R.id.tv_classification_name;
      TextView tvClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationName == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any class with this id is accepted.
      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The first and third arguments are the same root cast to FrameLayout.
      return new LayoutGameClassificationItemBinding((FrameLayout) rootView, ivCategoryPicture,
          llClassificationBg, tvClassificationName, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

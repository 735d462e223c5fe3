/*
 * Binds the publish guide layout, a LinearLayout root that doubles as llGuide and holds a guide
 * container, a middle holder view, an image, a more label and a not-prompt image. inflate creates
 * the tree without attaching it unless asked. bind then checks the five children in order, taking
 * the root itself for llGuide, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLConstraintLayout;

public final class LayoutPublishGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clGuide;

  @NonNull
  public final View holderMiddle;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed ImageView, so the view with id tv_not_prompt must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvNotPrompt;

  private LayoutPublishGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout clGuide, @NonNull View holderMiddle, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llGuide, @NonNull TextView tvMore, @NonNull ImageView tvNotPrompt) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.holderMiddle = holderMiddle;
    this.ivGuide = ivGuide;
    this.llGuide = llGuide;
    this.tvMore = tvMore;
    this.tvNotPrompt = tvNotPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; with attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_publish_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.cl_guide;
      BLConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.holder_middle;
      View holderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (holderMiddle == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById looks only beneath the root; since it
      // sits between lookups, a root of the wrong type fails here only after the first three
      // checks pass.
      LinearLayout llGuide = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_not_prompt;
      ImageView tvNotPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPrompt == null) {
        break missingId;
      }

      return new LayoutPublishGuideBinding((LinearLayout) rootView, clGuide, holderMiddle, ivGuide,
          llGuide, tvMore, tvNotPrompt);
    }
    // Example: if tv_more is absent, the break leaves id at R.id.tv_more and the message ends with
    // its resource name, such as package:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

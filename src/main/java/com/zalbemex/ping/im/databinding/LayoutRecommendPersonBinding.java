/*
 * Binds layout_recommend_person, exposing a CheckBox, a NorrirelImageView and a TextView under a
 * LinearLayout root. Callers either inflate a fresh tree, optionally adding it to a parent, or
 * pass an existing root to bind. Both paths end in the same ordered lookup, which either returns a
 * full holder or throws.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutRecommendPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, ahead of iv_avatar and tv_name.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private LayoutRecommendPersonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull NorrirelImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent still
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.layout_recommend_person, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast requires the layout's root
      // to be a LinearLayout.
      return new LayoutRecommendPersonBinding((LinearLayout) rootView, checkbox, ivAvatar, tvName);
    }
    // For example, with checkbox present but iv_avatar missing, id equals R.id.iv_avatar here, and
    // that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

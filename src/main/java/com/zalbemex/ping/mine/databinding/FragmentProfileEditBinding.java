/*
 * Inflates or wraps the profile-edit layout and exposes its avatar image, the avatar, name and
 * gender rows, the toolbar and the name and gender labels as typed final fields. Both inflate
 * overloads end in bind. bind looks up each required child id in a fixed order and then either
 * builds the binding in one constructor call or throws a NullPointerException naming the first
 * absent id. The instance keeps no state beyond these references, so one binding belongs to
 * exactly one inflated view tree.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it is given to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivAvatar;

  @NonNull
  public final LinearLayout llEditAvatar;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final NGTextView tvGender;

  @NonNull
  public final NGTextView tvName;

  private FragmentProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivAvatar, @NonNull LinearLayout llEditAvatar,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llName, @NonNull SubToolBar toolbar,
      @NonNull NGTextView tvGender, @NonNull NGTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llEditAvatar = llEditAvatar;
    this.llGender = llGender;
    this.llName = llName;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the inflater has no parent from which to generate
   * layout params for the root.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // stays false so the inflater returns the layout's own root rather than the parent, and the
    // manual addView below means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id in id, so a break leaves id at the view that was not found;
    // e.g. if iv_avatar and ll_edit_avatar are found but ll_gender is not, the break skips the
    // return and the message names ll_gender.
    missingId: {
      id = R.id.iv_avatar;
      PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_avatar;
      LinearLayout llEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llEditAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      NGTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so no field is ever null.
      return new FragmentProfileEditBinding((LinearLayout) rootView, ivAvatar, llEditAvatar,
          llGender, llName, toolbar, tvGender, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

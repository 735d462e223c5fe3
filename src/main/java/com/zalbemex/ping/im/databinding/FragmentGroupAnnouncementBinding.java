/*
 * Gives typed access to the views of the group announcement layout: the inflate methods turn
 * R.layout.fragment_group_announcement into a view tree, and bind looks up eight required child
 * views by ID and stores them, with the LinearLayout root, in final fields. Both inflate overloads
 * end in bind, and bind alone calls the private constructor, so an instance exists only once every
 * view has been found. A missing view stops bind with a NullPointerException that names the ID,
 * and the fields are never reassigned afterwards.
 */
package com.zalbemex.ping.im.databinding;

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
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGroupAnnouncementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private FragmentGroupAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull NorrirelImageView ivAvatar, @NonNull AGStateLayout stateView,
      @NonNull SubToolBar toolbar, @NonNull TextView tvBottomTips, @NonNull TextView tvContent,
      @NonNull TextView tvOwner, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvBottomTips = tvBottomTips;
    this.tvContent = tvContent;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to build the root's layout parameters
   * from the XML, and nothing is attached.
   */
  @NonNull
  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new view. A given
    // parent only supplies layout parameters, and the attachment is done by hand below, so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of this block therefore
    // carries the first missing ID to the error below, and later views are not looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new FragmentGroupAnnouncementBinding((LinearLayout) rootView, divider, ivAvatar,
          stateView, toolbar, tvBottomTips, tvContent, tvOwner, tvTime);
    }
    // getResourceName turns the numeric ID into a name of the form pkg:id/iv_avatar. So a layout
    // that has divider but lacks iv_avatar yields "Missing required view with ID:
    // pkg:id/iv_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

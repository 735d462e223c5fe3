/*
 * Binds the group introduction layout, R.layout.fragment_group_introduce, which has a FrameLayout
 * root, to eight typed views: an ImageView, a join Button, an AGStateLayout, a SubToolBar, two
 * ExpandableTextViews and two TextViews. Both inflate overloads funnel into bind, which searches
 * for each view by ID in field order. Only when all eight are found does it cast the root and call
 * the private constructor. The first ID not found ends the search and becomes the text of a
 * NullPointerException, so a partial binding is never created.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGroupIntroduceBinding implements ViewBinding {
  /**
   * Root of the layout; it is kept private and returned through getRoot, which narrows the return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final Button joinGroup;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  /**
   * findChildViewById returns whatever view carries the ID, and the assignment in bind casts it. A
   * view of another type under tv_group_announcement therefore fails there with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final ExpandableTextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Stores the views bind found; because the constructor is private, no other caller can pass it a
   * null.
   */
  private FragmentGroupIntroduceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlurBg,
      @NonNull Button joinGroup, @NonNull AGStateLayout stateView, @NonNull SubToolBar toolbar,
      @NonNull ExpandableTextView tvGroupAnnouncement, @NonNull TextView tvGroupId,
      @NonNull ExpandableTextView tvGroupIntroduction, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.joinGroup = joinGroup;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupId = tvGroupId;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout's own root even when parent is non-null, and
    // attachment happens separately below only when asked for.
    View root = inflater.inflate(R.layout.fragment_group_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets one throw path serve all eight lookups: each failed check breaks out
    // with id naming that view.
    missingId: {
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.join_group;
      Button joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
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

      id = R.id.tv_group_announcement;
      ExpandableTextView tvGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      ExpandableTextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Every lookup succeeded; the FrameLayout cast still throws ClassCastException for a root of
      // another type.
      return new FragmentGroupIntroduceBinding((FrameLayout) rootView, ivBlurBg, joinGroup,
          stateView, toolbar, tvGroupAnnouncement, tvGroupId, tvGroupIntroduction, tvGroupName);
    }
    // With iv_blur_bg present and join_group absent, id equals R.id.join_group, so the message
    // ends in a resource name of the form pkg:id/join_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

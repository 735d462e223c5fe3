/*
 * Wraps the community home fragment layout. Its root is a FrameLayout holding the community
 * toolbar, a fake frame and its image, and a view pager. inflate produces the tree, and bind
 * resolves each of the four children by ID and returns the binding, or throws when one is missing.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.compat.WidthHeightRatioFrameLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.community.index.widget.CommunityToolBar;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommunityToolBar communityToolbar;

  @NonNull
  public final WidthHeightRatioFrameLayout flFake;

  @NonNull
  public final ImageView ivFake;

  @NonNull
  public final NGViewPager viewPager;

  private FragmentCommunityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CommunityToolBar communityToolbar, @NonNull WidthHeightRatioFrameLayout flFake,
      @NonNull ImageView ivFake, @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.communityToolbar = communityToolbar;
    this.flFake = flFake;
    this.ivFake = ivFake;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root even when a parent is
    // given. The optional attachment comes afterward.
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: toolbar, fake frame, fake image, view pager. Only the first
    // missing view is reported, because the block is left at that point.
    missingId: {
      id = R.id.community_toolbar;
      CommunityToolBar communityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (communityToolbar == null) {
        break missingId;
      }

      id = R.id.fl_fake;
      WidthHeightRatioFrameLayout flFake = ViewBindings.findChildViewById(rootView, id);
      if (flFake == null) {
        break missingId;
      }

      id = R.id.iv_fake;
      ImageView ivFake = ViewBindings.findChildViewById(rootView, id);
      if (ivFake == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to FrameLayout to match the
      // declared rootView type.
      return new FragmentCommunityHomeBinding((FrameLayout) rootView, communityToolbar, flFake,
          ivFake, viewPager);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // for example ending in id/view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

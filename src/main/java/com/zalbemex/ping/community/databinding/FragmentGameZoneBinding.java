/*
 * Binds the fragment_game_zone layout, holding its download button, toolbar and view pager as
 * non-null fields. inflate builds the tree from the layout and passes the root to bind, which
 * looks up the three ids in order and throws for the first one that is absent. The root is cast to
 * FrameLayout and is what getRoot returns.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.boom.R;
import com.zalbemex.ping.community.zone.widget.GameZoneToolbar;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;

public final class FragmentGameZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LargeDownloadButton downloadBtn;

  @NonNull
  public final GameZoneToolbar toolbar;

  @NonNull
  public final NGViewPager viewPager;

  private FragmentGameZoneBinding(@NonNull FrameLayout rootView,
      @NonNull LargeDownloadButton downloadBtn, @NonNull GameZoneToolbar toolbar,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameZoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Lookups run in the order download_btn, toolbar, view_pager; if both toolbar and view_pager
    // are absent, the break after toolbar means the message names toolbar only.
    missingId: {
      id = R.id.download_btn;
      LargeDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameZoneToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentGameZoneBinding((FrameLayout) rootView, downloadBtn, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

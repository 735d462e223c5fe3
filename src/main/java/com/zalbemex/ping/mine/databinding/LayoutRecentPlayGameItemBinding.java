/*
 * Binds a recent-play game tile rooted in a FrameLayout and exposes two icons, a BLLinearLayout
 * and a BLTextView. The layout is inflated without attaching, added to the parent only on request,
 * and passed to bind. bind requires all four children by id and throws on the first one that is
 * absent. getRoot returns the FrameLayout cast from that root.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class LayoutRecentPlayGameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivMygameIcon;

  @NonNull
  public final BLLinearLayout llPlaying;

  @NonNull
  public final BLTextView tvRecent;

  private LayoutRecentPlayGameItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivMygameIcon,
      @NonNull BLLinearLayout llPlaying, @NonNull BLTextView tvRecent) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivMygameIcon = ivMygameIcon;
    this.llPlaying = llPlaying;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentPlayGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentPlayGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching the view. The addView
    // below then attaches it, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recent_play_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentPlayGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the path after this block can name it. Lookups stop
    // at the first null.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_mygame_icon;
      ImageView ivMygameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMygameIcon == null) {
        break missingId;
      }

      id = R.id.ll_playing;
      BLLinearLayout llPlaying = ViewBindings.findChildViewById(rootView, id);
      if (llPlaying == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      BLTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the inflated root is another type.
      return new LayoutRecentPlayGameItemBinding((FrameLayout) rootView, ivGameIcon, ivMygameIcon,
          llPlaying, tvRecent);
    }
    // For example, a layout lacking ll_playing passes the iv_game_icon and iv_mygame_icon lookups,
    // then breaks with id set to ll_playing, so the message ends in id/ll_playing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of layout_follow_list_item, a LinearLayout root holding a follow button, an
 * avatar, game icon, name and time views, a nested bottom row, a game-assets view and two user
 * text views. Both inflate overloads produce the root and delegate to bind, which resolves all
 * nine IDs in order and either builds the binding or throws. The constructor is private, so bind
 * is the only way to obtain an instance. Every field is then non-null and fixed for the binding's
 * lifetime.
 */
package com.zalbemex.ping.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.mine.widget.UserFollowBtn;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.game.GameAssetsView;

public final class LayoutFollowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserFollowBtn btnFollow;

  @NonNull
  public final PhenixImageView ivAvatar;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * A nested LinearLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final GameAssetsView rvGameAssets;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvHomePage;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LayoutFollowListItemBinding(@NonNull LinearLayout rootView,
      @NonNull UserFollowBtn btnFollow, @NonNull PhenixImageView ivAvatar,
      @NonNull ImageView ivGameIcon, @NonNull LinearLayout llBottom,
      @NonNull GameAssetsView rvGameAssets, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTime, @NonNull AppCompatTextView tvHomePage,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    this.llBottom = llBottom;
    this.rvGameAssets = rvGameAssets;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvHomePage = tvHomePage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root, not the parent, is what bind receives;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_follow_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowListItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnFollow;
      // Each lookup walks the direct children of rootView and searches each one's subtree, so
      // views nested inside ll_bottom are found too; if two views share an ID, the first one in
      // child order wins.
      UserFollowBtn btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PhenixImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ID constants mix camelCase and snake_case, and each must equal the android:id used in
      // the layout, or the lookup returns null and bind throws.
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_game_assets;
      GameAssetsView rvGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvGameAssets == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      // tvHomePage and tvUserName are typed as AppCompatTextView, so the views with these IDs must
      // be that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.tvHomePage;
      AppCompatTextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share a
      // type, so swapping two TextViews would still compile but bind the wrong views.
      return new LayoutFollowListItemBinding((LinearLayout) rootView, btnFollow, ivAvatar,
          ivGameIcon, llBottom, rvGameAssets, tvGameName, tvGameTime, tvHomePage, tvUserName);
    }
    // id holds the value from the failing step; for example, if only tv_game_time is missing, the
    // first six lookups succeed and the message names tv_game_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

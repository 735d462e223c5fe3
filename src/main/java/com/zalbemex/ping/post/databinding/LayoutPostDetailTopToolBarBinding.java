/*
 * Binds the post detail top toolbar layout: a LinearLayout root holding eighteen required child
 * views, bound to public fields for the icons, texts, follow button, card, game assets view and
 * containers. Several views come in pairs, such as backIcon and backIconWhite, rightTools and
 * rightToolsWhite, and tvTitleTip and tvTitleTipWhite. Every pair is bound together, so both
 * members must exist in the layout. inflate creates a detached root and optionally attaches it to
 * a parent. bind resolves every child in declaration order and throws on the first one missing.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.ping.mine.widget.UserFollowBtn;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.game.GameAssetsView;

public final class LayoutPostDetailTopToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backIcon is an NGSVGImageView while backIconWhite is a plain ImageView. Code that handles both
   * must use the type each field declares.
   */
  @NonNull
  public final NGSVGImageView backIcon;

  @NonNull
  public final ImageView backIconWhite;

  /**
   * The view with the btnFollow id must be a UserFollowBtn. A different class there makes bind
   * throw ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final UserFollowBtn btnFollow;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView rightTools;

  @NonNull
  public final ImageView rightToolsWhite;

  /**
   * bind looks up rv_game_assets as a GameAssetsView, so the layout must use that class for it.
   */
  @NonNull
  public final GameAssetsView rvGameAssets;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final AppCompatTextView tvTitleTipWhite;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout whiteThemContainer;

  /**
   * Takes all nineteen views in field order, and bind is its only caller. Adding a view to the
   * layout binding therefore means a new parameter, a new field assignment and a new lookup in
   * bind, all together.
   */
  private LayoutPostDetailTopToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull NGSVGImageView backIcon, @NonNull ImageView backIconWhite,
      @NonNull UserFollowBtn btnFollow, @NonNull CardView cvImg, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llUserInfo, @NonNull ImageView rightTools,
      @NonNull ImageView rightToolsWhite, @NonNull GameAssetsView rvGameAssets,
      @NonNull View toolBarSpace, @NonNull TextView tvGameName, @NonNull TextView tvGameTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTip,
      @NonNull AppCompatTextView tvTitleTipWhite, @NonNull ImageView userIcon,
      @NonNull TextView userName, @NonNull FrameLayout whiteThemContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backIconWhite = backIconWhite;
    this.btnFollow = btnFollow;
    this.cvImg = cvImg;
    this.ivGameIcon = ivGameIcon;
    this.llUserInfo = llUserInfo;
    this.rightTools = rightTools;
    this.rightToolsWhite = rightToolsWhite;
    this.rvGameAssets = rvGameAssets;
    this.toolBarSpace = toolBarSpace;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTipWhite = tvTitleTipWhite;
    this.userIcon = userIcon;
    this.userName = userName;
    this.whiteThemContainer = whiteThemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailTopToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailTopToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true requires a
    // non-null parent, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_post_detail_top_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailTopToolBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in declaration order, and the first null breaks out of the block, so
    // later views are never searched. For example, if only userIcon and userName are absent, the
    // exception names userIcon after fifteen successful lookups.
    missingId: {
      id = R.id.backIcon;
      NGSVGImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backIconWhite;
      ImageView backIconWhite = ViewBindings.findChildViewById(rootView, id);
      if (backIconWhite == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      UserFollowBtn btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The ids mix naming styles, such as cv_img next to btnFollow. Each lookup must use the
      // exact R.id constant from the layout, not one derived from the field name.
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rightTools;
      ImageView rightTools = ViewBindings.findChildViewById(rootView, id);
      if (rightTools == null) {
        break missingId;
      }

      id = R.id.rightToolsWhite;
      ImageView rightToolsWhite = ViewBindings.findChildViewById(rootView, id);
      if (rightToolsWhite == null) {
        break missingId;
      }

      id = R.id.rv_game_assets;
      GameAssetsView rvGameAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvGameAssets == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      AppCompatTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tvTitleTipWhite;
      AppCompatTextView tvTitleTipWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTipWhite == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.white_them_container;
      FrameLayout whiteThemContainer = ViewBindings.findChildViewById(rootView, id);
      if (whiteThemContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, such as the
      // five ImageViews and three AppCompatTextViews, so swapping two of the same type still
      // compiles but binds the wrong view. The root must also be a LinearLayout or the cast
      // throws.
      return new LayoutPostDetailTopToolBarBinding((LinearLayout) rootView, backIcon,
          backIconWhite, btnFollow, cvImg, ivGameIcon, llUserInfo, rightTools, rightToolsWhite,
          rvGameAssets, toolBarSpace, tvGameName, tvGameTime, tvTitle, tvTitleTip, tvTitleTipWhite,
          userIcon, userName, whiteThemContainer);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

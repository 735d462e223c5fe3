/*
 * Holds typed references to the views of the layout_mine_tool_bar layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each required child by id and fails fast if any is absent, and it can also be called
 * directly on a tree inflated elsewhere. The root view doubles as mineToolBar, so the same
 * ConstraintLayout is reachable through getRoot and through that field. All fields are final and
 * set once in the private constructor, so a binding reflects the tree as it was at bind time.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.widget.UserFollowBtn;

public final class LayoutMineToolBarBinding implements ViewBinding {
  /**
   * Same object as mineToolBar; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserFollowBtn btnFollow;

  /**
   * This is the bound root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout mineToolBar;

  @NonNull
  public final View mineToolBarBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NGSVGImageView tooBarBackIcon;

  @NonNull
  public final CardView toolBarCvUserIcon;

  @NonNull
  public final AppCompatImageView toolBarIvMore;

  @NonNull
  public final AppCompatImageView toolBarIvShare;

  @NonNull
  public final ImageView toolBarIvUserIcon;

  @NonNull
  public final TextView toolBarMyTitle;

  @NonNull
  public final TextView toolBarTvUserName;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutMineToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserFollowBtn btnFollow, @NonNull ConstraintLayout mineToolBar,
      @NonNull View mineToolBarBg, @NonNull View statusBar, @NonNull NGSVGImageView tooBarBackIcon,
      @NonNull CardView toolBarCvUserIcon, @NonNull AppCompatImageView toolBarIvMore,
      @NonNull AppCompatImageView toolBarIvShare, @NonNull ImageView toolBarIvUserIcon,
      @NonNull TextView toolBarMyTitle, @NonNull TextView toolBarTvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.mineToolBar = mineToolBar;
    this.mineToolBarBg = mineToolBarBg;
    this.statusBar = statusBar;
    this.tooBarBackIcon = tooBarBackIcon;
    this.toolBarCvUserIcon = toolBarCvUserIcon;
    this.toolBarIvMore = toolBarIvMore;
    this.toolBarIvShare = toolBarIvShare;
    this.toolBarIvUserIcon = toolBarIvUserIcon;
    this.toolBarMyTitle = toolBarMyTitle;
    this.toolBarTvUserName = toolBarTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the attach is deferred to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_mine_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnFollow;
      // findChildViewById searches the descendants of rootView for this id; null here means the
      // layout lacks that view.
      UserFollowBtn btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout mineToolBar = (ConstraintLayout) rootView;

      id = R.id.mineToolBarBg;
      View mineToolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (mineToolBarBg == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tooBarBackIcon;
      NGSVGImageView tooBarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooBarBackIcon == null) {
        break missingId;
      }

      id = R.id.toolBarCvUserIcon;
      CardView toolBarCvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCvUserIcon == null) {
        break missingId;
      }

      id = R.id.toolBarIvMore;
      AppCompatImageView toolBarIvMore = ViewBindings.findChildViewById(rootView, id);
      if (toolBarIvMore == null) {
        break missingId;
      }

      id = R.id.toolBarIvShare;
      AppCompatImageView toolBarIvShare = ViewBindings.findChildViewById(rootView, id);
      if (toolBarIvShare == null) {
        break missingId;
      }

      id = R.id.toolBarIvUserIcon;
      ImageView toolBarIvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarIvUserIcon == null) {
        break missingId;
      }

      id = R.id.toolBarMyTitle;
      TextView toolBarMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMyTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTvUserName;
      TextView toolBarTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTvUserName == null) {
        break missingId;
      }

      return new LayoutMineToolBarBinding((ConstraintLayout) rootView, btnFollow, mineToolBar,
          mineToolBarBg, statusBar, tooBarBackIcon, toolBarCvUserIcon, toolBarIvMore, toolBarIvShare,
          toolBarIvUserIcon, toolBarMyTitle, toolBarTvUserName);
    }
    // getResourceName yields the package-qualified name in package:type/entry form. For example,
    // if the status_bar lookup broke out, the message ends with that package's id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

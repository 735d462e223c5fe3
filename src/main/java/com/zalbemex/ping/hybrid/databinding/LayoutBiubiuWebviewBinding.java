/*
 * Binds layout_biubiu_webview, whose FrameLayout root holds seven required children of mixed
 * widget types. Either inflate overload inflates the root unattached, optionally adds it to a
 * parent, and passes it to bind. bind searches for each child once, in resource-name order, and
 * either returns an instance with all eight references set or throws at the first absent id.
 * Several ids here, such as progressBar, stateView and layout_content, also appear in other
 * bindings. Their types come from this layout, for instance layout_content is a FrameLayout here.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class LayoutBiubiuWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivTipsIcon;

  /**
   * Declared as FrameLayout here, even though fragment_nested_webview binds the same id to a
   * WebNestedScrollView.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout llWebviewTips;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final TextView webviewTips;

  /**
   * Private, so only bind can build an instance, and only after every child has been found.
   */
  private LayoutBiubiuWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivTipsIcon,
      @NonNull FrameLayout layoutContent, @NonNull RelativeLayout llWebviewTips,
      @NonNull ProgressBar progressBar, @NonNull AGStateLayout stateView,
      @NonNull TextView webviewTips) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivTipsIcon = ivTipsIcon;
    this.layoutContent = layoutContent;
    this.llWebviewTips = llWebviewTips;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.webviewTips = webviewTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root with its FrameLayout type, so no cast is needed.
    return rootView;
  }

  @NonNull
  public static LayoutBiubiuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiubiuWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_biubiu_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiubiuWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Seven lookups run in order. For example, if ll_webview_tips is absent, the first three
    // succeed, the fourth breaks out with id equal to R.id.ll_webview_tips, and progressBar,
    // stateView and webview_tips are never searched for.
    missingId: {
      id = R.id.fl_video_container;
      // The search covers rootView's children and their descendants, not rootView. The assignment
      // casts the result to FrameLayout, so a view of another class under this id throws
      // ClassCastException.
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_webview_tips;
      // The assignment casts to RelativeLayout, so the view under ll_webview_tips must be a
      // RelativeLayout or one of its subclasses.
      RelativeLayout llWebviewTips = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.webview_tips;
      TextView webviewTips = ViewBindings.findChildViewById(rootView, id);
      if (webviewTips == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast; the check happens only after all
      // seven children are found.
      return new LayoutBiubiuWebviewBinding((FrameLayout) rootView, flVideoContainer, ivTipsIcon,
          layoutContent, llWebviewTips, progressBar, stateView, webviewTips);
    }
    // The message uses the full package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

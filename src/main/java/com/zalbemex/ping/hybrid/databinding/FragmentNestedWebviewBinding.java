/*
 * Binds fragment_nested_webview, the largest layout here, with ten required children under a
 * CustomInsetsRelativeLayout root. inflate always creates the root without attaching it and then
 * delegates to bind. bind runs the ten lookups in resource-name order and stops at the first miss,
 * so later children are never searched for once one is absent. When all are found, the private
 * constructor stores them, and every public field of the returned instance is non-null. A root of
 * the wrong class fails only after all lookups succeed, at the cast before construction.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.compat.CustomInsetsRelativeLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.hybrid.legacy.WebNestedScrollView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentNestedWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsRelativeLayout rootView;

  /**
   * Typed as WebNestedScrollView. layout_biubiu_webview uses the same layout_content id for a
   * FrameLayout, so the type comes from this layout, not from the id.
   */
  @NonNull
  public final WebNestedScrollView layoutContent;

  @NonNull
  public final LinearLayout llBaseMenuBar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final NGTextView tvCopyLink;

  @NonNull
  public final NGTextView tvOpenWithBrowser;

  @NonNull
  public final NGTextView tvRefresh;

  @NonNull
  public final View viewMask;

  /**
   * Parameters follow the order in which bind finds the children. The constructor is private, so
   * instances come only from bind.
   */
  private FragmentNestedWebviewBinding(@NonNull CustomInsetsRelativeLayout rootView,
      @NonNull WebNestedScrollView layoutContent, @NonNull LinearLayout llBaseMenuBar,
      @NonNull LinearLayout llMenu, @NonNull ProgressBar progressBar,
      @NonNull AGStateLayout stateView, @NonNull SubToolBar toolbar,
      @NonNull NGTextView tvCopyLink, @NonNull NGTextView tvOpenWithBrowser,
      @NonNull NGTextView tvRefresh, @NonNull View viewMask) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.llBaseMenuBar = llBaseMenuBar;
    this.llMenu = llMenu;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvCopyLink = tvCopyLink;
    this.tvOpenWithBrowser = tvOpenWithBrowser;
    this.tvRefresh = tvRefresh;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CustomInsetsRelativeLayout getRoot() {
    // Returns the root already typed as CustomInsetsRelativeLayout, so callers can use it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNestedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attachment stays under the flag below; if
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_nested_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestedWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // For example, if ll_menu and tv_refresh are both missing, the block exits at the third lookup
    // with id equal to R.id.ll_menu, and the seven later lookups never run.
    missingId: {
      id = R.id.layout_content;
      // The search covers rootView's descendants but not rootView itself. The result is cast to
      // WebNestedScrollView on assignment, so a view of another type under layout_content throws
      // ClassCastException.
      WebNestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_base_menu_bar;
      LinearLayout llBaseMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMenuBar == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      NGTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_open_with_browser;
      NGTextView tvOpenWithBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWithBrowser == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      NGTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // This cast checks the root's class only after all ten children are found. A wrong root type
      // therefore throws ClassCastException, not the missing-view error.
      return new FragmentNestedWebviewBinding((CustomInsetsRelativeLayout) rootView, layoutContent,
          llBaseMenuBar, llMenu, progressBar, stateView, toolbar, tvCopyLink, tvOpenWithBrowser,
          tvRefresh, viewMask);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

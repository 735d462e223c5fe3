/*
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then hand it to bind. bind checks the eight required children in resource-name order and
 * builds an instance only when every one is found. Otherwise it throws on the first absent id,
 * before any later child is searched for. The resulting fields are final and non-null, and the
 * menu-bar fields share their ids with fragment_nested_webview.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.compat.CustomInsetsRelativeLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

/**
 * Binding for fragment_simple_zenlarex_webview: the shared menu-bar views plus a
 * BiubiuWebViewLayout. Unlike fragment_nested_webview it has no separate progressBar or stateView.
 */
public final class FragmentSimpleZenlarexWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsRelativeLayout rootView;

  /**
   * Filled from R.id.biu_webview_layout, the same id FragmentBaseTranslucentZenlarexWebviewBinding
   * looks up, and it must be a BiubiuWebViewLayout in this layout too.
   */
  @NonNull
  public final BiubiuWebViewLayout biuWebviewLayout;

  @NonNull
  public final LinearLayout llBaseMenuBar;

  @NonNull
  public final LinearLayout llMenu;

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
   * Private, so every instance comes from bind with all eight children already found.
   */
  private FragmentSimpleZenlarexWebviewBinding(@NonNull CustomInsetsRelativeLayout rootView,
      @NonNull BiubiuWebViewLayout biuWebviewLayout, @NonNull LinearLayout llBaseMenuBar,
      @NonNull LinearLayout llMenu, @NonNull SubToolBar toolbar, @NonNull NGTextView tvCopyLink,
      @NonNull NGTextView tvOpenWithBrowser, @NonNull NGTextView tvRefresh,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.biuWebviewLayout = biuWebviewLayout;
    this.llBaseMenuBar = llBaseMenuBar;
    this.llMenu = llMenu;
    this.toolbar = toolbar;
    this.tvCopyLink = tvCopyLink;
    this.tvOpenWithBrowser = tvOpenWithBrowser;
    this.tvRefresh = tvRefresh;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CustomInsetsRelativeLayout getRoot() {
    // Gives callers the root as CustomInsetsRelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSimpleZenlarexWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes yield no layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleZenlarexWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below attaches it only when asked, and it
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_simple_zenlarex_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleZenlarexWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order matters for the error message. If toolbar and view_mask are both missing, the
    // block leaves at toolbar, the fourth lookup, and reports only that id.
    missingId: {
      id = R.id.biu_webview_layout;
      // The search covers rootView's descendants but not rootView itself. The assignment casts the
      // found view, so a view of another class under biu_webview_layout throws ClassCastException.
      BiubiuWebViewLayout biuWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (biuWebviewLayout == null) {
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

      // The root must be a CustomInsetsRelativeLayout. This cast runs only after all eight lookups
      // pass.
      return new FragmentSimpleZenlarexWebviewBinding((CustomInsetsRelativeLayout) rootView,
          biuWebviewLayout, llBaseMenuBar, llMenu, toolbar, tvCopyLink, tvOpenWithBrowser, tvRefresh,
          viewMask);
    }
    // id still holds the lookup that broke out, and its full resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_solo_webview layout's root and five child views, so callers
 * skip repeated id lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. As a result, every instance it returns has all six references set. If a
 * required child is absent, bind throws and returns nothing. Instances only hold references, and
 * no state is shared between them.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsRelativeLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class ActivitySoloWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsRelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final View viewMask;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind's checks are the only route to an instance, which is what keeps every public
   * field non-null.
   */
  private ActivitySoloWebviewBinding(@NonNull CustomInsetsRelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AGStateLayout stateView,
      @NonNull SubToolBar toolbar, @NonNull View viewMask, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.viewMask = viewMask;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CustomInsetsRelativeLayout getRoot() {
    // The return type is narrowed from View to CustomInsetsRelativeLayout, so callers can use
    // inset-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySoloWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params from the root's layout_
    // attributes; the root gets them only when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment
    // waits for the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_solo_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks past the return and leaves id on the view that was missing. For
    // example, if progressBar is found but stateView is not, control reaches the throw with id
    // equal to R.id.stateView.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // The assignment casts the result, so a view under this id with another class throws
      // ClassCastException.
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

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must itself be a CustomInsetsRelativeLayout, or this cast throws
      // ClassCastException after all lookups have succeeded.
      return new ActivitySoloWebviewBinding((CustomInsetsRelativeLayout) rootView, progressBar,
          stateView, toolbar, viewMask, webview);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

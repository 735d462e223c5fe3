/*
 * Binds fragment_bottom_dialog_webview, whose root is a LinearLayout holding an ImageView, a
 * TextView, a plain View and a BiubiuWebViewLayout. Either inflate overload passes the inflated
 * root to bind. bind looks up the four children once, in resource-name order, and returns an
 * instance only when all of them exist. Otherwise it throws with the resource name of the absent
 * id.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

public final class FragmentBottomDialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final BiubiuWebViewLayout webview;

  /**
   * Private, so only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentBottomDialogWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvTitle, @NonNull View vEmpty,
      @NonNull BiubiuWebViewLayout webview) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.vEmpty = vEmpty;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers get the root with its real type and no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the addView below does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. If both tv_title and
      // webview are missing, the block exits at tv_title and the error names it.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.webview;
      // The same R.id.webview is a plain WebView in activity_solo_webview. Here the assignment
      // casts to BiubiuWebViewLayout, so a view of another class under this id throws
      // ClassCastException.
      BiubiuWebViewLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBottomDialogWebviewBinding((LinearLayout) rootView, ivCancel, tvTitle,
          vEmpty, webview);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_mine_un_login layout to typed fields. The inflate overloads create the tree and
 * pass it to bind, which resolves the banner and the login text view by id and throws if either is
 * missing. The root LinearLayout is stored twice, as rootView for getRoot and as mineUnLoginView.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.widget.UnLoginBannerView;
import com.noober.background.view.BLTextView;

public final class LayoutMineUnLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnLoginBannerView bannerView;

  @NonNull
  public final LinearLayout mineUnLoginView;

  @NonNull
  public final BLTextView tvLogin;

  private LayoutMineUnLoginBinding(@NonNull LinearLayout rootView,
      @NonNull UnLoginBannerView bannerView, @NonNull LinearLayout mineUnLoginView,
      @NonNull BLTextView tvLogin) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.mineUnLoginView = mineUnLoginView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineUnLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out jumps to the throw with id naming the failed lookup; banner_view is checked
    // before tv_login, so a layout missing both reports banner_view.
    missingId: {
      id = R.id.banner_view;
      UnLoginBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mineUnLoginView = (LinearLayout) rootView;

      id = R.id.tv_login;
      BLTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutMineUnLoginBinding((LinearLayout) rootView, bannerView, mineUnLoginView,
          tvLogin);
    }
    // Turns the failed id into its package-qualified resource name, so the exception names the
    // missing entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * inflate and bind together build the root and then confirm that the single required child is
 * present. On success the returned instance holds both the root and the child, and neither is
 * null. The root must be a CustomInsetsRelativeLayout, and the child must be a
 * BiubiuWebViewLayout.
 */
package com.zalbemex.ping.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsRelativeLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

/**
 * Binding for fragment_base_translucent_zenlarex_webview, whose only required child is the
 * BiubiuWebViewLayout.
 */
public final class FragmentBaseTranslucentZenlarexWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsRelativeLayout rootView;

  @NonNull
  public final BiubiuWebViewLayout biuWebviewLayout;

  /**
   * Private, so an instance exists only after bind has found biuWebviewLayout.
   */
  private FragmentBaseTranslucentZenlarexWebviewBinding(
      @NonNull CustomInsetsRelativeLayout rootView,
      @NonNull BiubiuWebViewLayout biuWebviewLayout) {
    this.rootView = rootView;
    this.biuWebviewLayout = biuWebviewLayout;
  }

  @Override
  @NonNull
  public CustomInsetsRelativeLayout getRoot() {
    // The narrowed return type hands back the CustomInsetsRelativeLayout directly, with no cast at
    // the call site.
    return rootView;
  }

  @NonNull
  public static FragmentBaseTranslucentZenlarexWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTranslucentZenlarexWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by the addView below,
    // which requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_base_translucent_zenlarex_webview, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTranslucentZenlarexWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.biu_webview_layout;
      // Because there is only one lookup, reaching the throw means id is R.id.biu_webview_layout.
      // A view with that id but a different class fails the cast on this assignment.
      BiubiuWebViewLayout biuWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (biuWebviewLayout == null) {
        break missingId;
      }

      // A root of any class other than CustomInsetsRelativeLayout throws ClassCastException here.
      return new FragmentBaseTranslucentZenlarexWebviewBinding((CustomInsetsRelativeLayout) rootView,
          biuWebviewLayout);
    }
    // The full resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

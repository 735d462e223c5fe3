/*
 * View binding for the home ad dialog layout. It exposes the close button, the ad image and the
 * content container. Both `inflate` variants funnel into `bind`, which looks each view up by ID
 * and fails fast when one is absent.
 */
package com.zalbemex.ping.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout llRealContent;

  private DialogHomeAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView adClose,
      @NonNull ImageView adImage, @NonNull LinearLayout llRealContent) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adImage = adImage;
    this.llRealContent = llRealContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches manually when asked. `parent` must therefore be
    // non-null whenever `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in `id` before the lookup, so breaking out of the labeled block
    // leaves `id` naming the first view not found. The code after the block reports that view's
    // resource name.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      // The root is cast to `FrameLayout`, so binding a view whose root is another type throws
      // `ClassCastException`.
      return new DialogHomeAdBinding((FrameLayout) rootView, adClose, adImage, llRealContent);
    }
    // Only reached via a `break`. It turns the numeric ID into its resource name, for example
    // "…:id/ad_image", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

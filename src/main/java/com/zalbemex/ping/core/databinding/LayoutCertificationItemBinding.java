/*
 * Binds layout_certification_item to a holder that only wraps its root image view, reached through
 * getRoot.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

/**
 * The whole layout is one NorrirelImageView, so there are no child views to look up.
 */
public final class LayoutCertificationItemBinding implements ViewBinding {
  @NonNull
  private final NorrirelImageView rootView;

  private LayoutCertificationItemBinding(@NonNull NorrirelImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NorrirelImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. The root is added to it
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_certification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificationItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a plain NullPointerException carrying the parameter name, even
    // though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is another view class, this cast throws ClassCastException.
    return new LayoutCertificationItemBinding((NorrirelImageView) rootView);
  }
}

/*
 * Binds the GIF guide layout, whose LinearLayout root holds a single PhenixImageView with id
 * iv_splash. Both inflate overloads go through bind, which throws a NullPointerException naming
 * the id if that view is absent, so any returned binding has a non-null ivSplash.
 */
package com.zalbemex.ping.startup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class FragmentGifGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivSplash;

  private FragmentGifGuideBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then calling addView only when the flag is set, gives the root the
    // parent's layout params while leaving attachment to the caller. A true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_gif_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifGuideBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_splash;
      PhenixImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentGifGuideBinding((LinearLayout) rootView, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

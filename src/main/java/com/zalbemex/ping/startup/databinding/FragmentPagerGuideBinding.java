/*
 * Binds the pager guide page layout, a LinearLayout root with an ImageView, a nested LinearLayout
 * title group and two TextViews. inflate reads R.layout.fragment_pager_guide and hands the root to
 * bind. bind resolves iv_guide, lv_title, tv_des1 and tv_desc2 in that order and stops at the
 * first one that is absent. The resulting fields are final and non-null, set once in the private
 * constructor.
 */
package com.zalbemex.ping.startup.databinding;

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

public final class FragmentPagerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDesc2;

  private FragmentPagerGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout lvTitle, @NonNull TextView tvDes1, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lvTitle = lvTitle;
    this.tvDes1 = tvDes1;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pager_guide, parent, false);
    // Attaching happens only here, after inflating with attachToParent false, so a null parent
    // works unless the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerGuideBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lv_title;
      LinearLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException before
      // the binding is built.
      return new FragmentPagerGuideBinding((LinearLayout) rootView, ivGuide, lvTitle, tvDes1,
          tvDesc2);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required children of the last-visit list item, an image, a text view and a plain
 * view, to final fields so callers can use them directly. The inflate methods hand the new root to
 * bind. bind looks each child up by ID and throws on the first one absent before building the
 * binding around a LinearLayout root.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutLastVisitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhenixImageView ivHeadIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vRedPoint;

  private LayoutLastVisitListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhenixImageView ivHeadIcon, @NonNull AppCompatTextView tvName,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.tvName = tvName;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastVisitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastVisitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is honored by addView below, which requires a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.layout_last_visit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastVisitListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivHeadIcon, tvName, vRedPoint in that order; for example, if only vRedPoint is
    // missing, id is R.id.vRedPoint at the break and the exception message carries its resource
    // name.
    missingId: {
      id = R.id.ivHeadIcon;
      PhenixImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // ClassCastException arises here, not earlier, if the root is not a LinearLayout.
      return new LayoutLastVisitListItemBinding((LinearLayout) rootView, ivHeadIcon, tvName,
          vRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

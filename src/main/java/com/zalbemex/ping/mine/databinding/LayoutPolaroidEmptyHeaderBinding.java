/*
 * Binds the polaroid empty header layout, a BLLinearLayout root holding an icon and a title.
 * inflate creates it without attaching and adds it to the parent only when attachToParent is true.
 * bind then looks up both children and throws an exception naming whichever id is missing first.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutPolaroidEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView polaroidIcon;

  @NonNull
  public final AppCompatTextView polaroidTitle;

  private LayoutPolaroidEmptyHeaderBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView polaroidIcon, @NonNull AppCompatTextView polaroidTitle) {
    this.rootView = rootView;
    this.polaroidIcon = polaroidIcon;
    this.polaroidTitle = polaroidTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolaroidEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPolaroidEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the explicit addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_polaroid_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPolaroidEmptyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // polaroid_icon is checked before polaroid_title, so if both are absent the error names
    // polaroid_icon.
    missingId: {
      id = R.id.polaroid_icon;
      ImageView polaroidIcon = ViewBindings.findChildViewById(rootView, id);
      if (polaroidIcon == null) {
        break missingId;
      }

      id = R.id.polaroid_title;
      AppCompatTextView polaroidTitle = ViewBindings.findChildViewById(rootView, id);
      if (polaroidTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a BLLinearLayout or this line throws
      // ClassCastException.
      return new LayoutPolaroidEmptyHeaderBinding((BLLinearLayout) rootView, polaroidIcon,
          polaroidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_paged_guide layout, whose views are inflated straight into a caller-supplied
 * parent. The parent therefore becomes the binding's root. bind finds a Button with R.id.close and
 * an ImageView with R.id.image below whatever view it is given and throws naming the first one
 * absent.
 */
package com.norrirel.uikit.databinding;

import com.zalbemex.boom.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewPagedGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView image;

  private ViewPagedGuideBinding(@NonNull View rootView, @NonNull Button close,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is rejected here with a NullPointerException before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent. The parent itself is then
    // passed to bind and returned by getRoot.
    inflater.inflate(R.layout.view_paged_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPagedGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run close first, then image, so when both are absent the error names close.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewPagedGuideBinding(rootView, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a reference preview made of a content text, an image and a name text, inflated straight
 * into a caller-supplied parent. Unlike inflate methods that return a detached root, inflate here
 * attaches the layout to parent and then binds parent itself, so getRoot returns that parent.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class ViewImChatReferBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller supplied, not a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView referContent;

  @NonNull
  public final NorrirelImageView referImage;

  @NonNull
  public final TextView referName;

  private ViewImChatReferBinding(@NonNull View rootView, @NonNull TextView referContent,
      @NonNull NorrirelImageView referImage, @NonNull TextView referName) {
    this.rootView = rootView;
    this.referContent = referContent;
    this.referImage = referImage;
    this.referName = referName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImChatReferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // children of parent.
    inflater.inflate(R.layout.view_im_chat_refer, parent);
    // Binding the parent means the three lookups search everything under parent, including views
    // it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewImChatReferBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, id still holds that view's ID, which the message below names.
    missingId: {
      id = R.id.refer_content;
      TextView referContent = ViewBindings.findChildViewById(rootView, id);
      if (referContent == null) {
        break missingId;
      }

      id = R.id.refer_image;
      NorrirelImageView referImage = ViewBindings.findChildViewById(rootView, id);
      if (referImage == null) {
        break missingId;
      }

      id = R.id.refer_name;
      TextView referName = ViewBindings.findChildViewById(rootView, id);
      if (referName == null) {
        break missingId;
      }

      return new ViewImChatReferBinding(rootView, referContent, referImage, referName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navigation bar button, a layout that is inflated directly into a parent the caller
 * supplies rather than producing its own root. There is therefore no parentless inflate: the
 * single inflate method adds the layout's views into parent and binds against parent itself. bind
 * then finds the image, red point and title by id, in that order, and throws an exception naming
 * the first one that is absent.
 */
package com.zalbemex.ping.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

/**
 * A view binding for layout /navigation_bar_button
 */
public final class NavigationBarButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NorrirelImageView tabImage;

  @NonNull
  public final RedPointView tabRedpoint;

  @NonNull
  public final TextView tabTitle;

  private NavigationBarButtonBinding(@NonNull View rootView, @NonNull NorrirelImageView tabImage,
      @NonNull RedPointView tabRedpoint, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabRedpoint = tabRedpoint;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // so the tab views become children of parent.
    inflater.inflate(R.layout.navigation_bar_button, parent);
    // Binding to parent means getRoot() returns the caller's container, not a view from this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static NavigationBarButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_image;
      NorrirelImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_redpoint;
      RedPointView tabRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tabRedpoint == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains the three ids can serve as the root.
      return new NavigationBarButtonBinding(rootView, tabImage, tabRedpoint, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

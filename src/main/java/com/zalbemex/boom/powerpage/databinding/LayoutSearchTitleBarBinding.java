/*
 * Binds the search title bar, a ConstraintLayout holding a close image, a clearable edit text and
 * a plain View with id status_bar. bind resolves these three children below the root and takes the
 * root itself as searchTitlebarLayout before building the binding. A missing child stops the
 * process with a NullPointerException naming its id.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.zalbemex.boom.R;

public final class LayoutSearchTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final ClearEditText searchEditText;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchTitlebarLayout;

  /**
   * Typed only as View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View statusBar;

  private LayoutSearchTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchClose, @NonNull ClearEditText searchEditText,
      @NonNull ConstraintLayout searchTitlebarLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.searchClose = searchClose;
    this.searchEditText = searchEditText;
    this.searchTitlebarLayout = searchTitlebarLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.search_close;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // This field is the root, which findChildViewById would not match because it searches only
      // descendants. It is therefore cast and needs no null check.
      ConstraintLayout searchTitlebarLayout = (ConstraintLayout) rootView;

      // Checked last, so a layout missing both the edit text and this view reports
      // search_edit_text.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new LayoutSearchTitleBarBinding((ConstraintLayout) rootView, searchClose,
          searchEditText, searchTitlebarLayout, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

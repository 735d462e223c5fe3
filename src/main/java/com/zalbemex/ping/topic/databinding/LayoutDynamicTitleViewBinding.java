/*
 * Binds the layout_dynamic_title_view layout, whose LinearLayout root is exposed both through
 * getRoot and as llEmptyTitle, plus one AppCompatTextView found by id. bind fails with a
 * NullPointerException naming tv_title if that view is absent.
 */
package com.zalbemex.ping.topic.databinding;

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

public final class LayoutDynamicTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one view it is given.
   */
  @NonNull
  public final LinearLayout llEmptyTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDynamicTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llEmptyTitle = llEmptyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dynamic_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before id is set, so a root of another type throws ClassCastException here rather
      // than reaching the message below.
      LinearLayout llEmptyTitle = (LinearLayout) rootView;

      id = R.id.tv_title;
      // A child with this id but not of type AppCompatTextView throws ClassCastException on this
      // assignment instead of taking the missing-id path.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDynamicTitleViewBinding((LinearLayout) rootView, llEmptyTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

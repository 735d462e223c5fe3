/*
 * Wraps the fragment_activity_log layout, whose root is an AGStateLayout holding a RecyclerView
 * under list. The root is exposed twice, as rootView through getRoot and as
 * agListViewTemplateLayoutState, and both refer to the same object. bind only has to look up list,
 * so list is the only id a failure can report.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentActivityLogBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final RecyclerView list;

  private FragmentActivityLogBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.list = list;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is cast rather than looked up, because findChildViewById only searches below the root
      // and could not return it. A root of another type throws ClassCastException here.
      AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;
      id = R.id.list;
      // If list is missing, id already holds R.id.list, which the code after the block turns into
      // the exception message.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentActivityLogBinding((AGStateLayout) rootView, agListViewTemplateLayoutState, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

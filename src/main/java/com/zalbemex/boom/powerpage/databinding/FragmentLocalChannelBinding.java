/*
 * Binds the fragment_local_channel layout. Its root AGStateLayout is exposed both as the root and
 * as agListViewTemplateLayoutState, and it holds one PostRecyclerview child. Both inflate
 * overloads pass the new view to bind. bind finds the recycler view by id and builds the binding,
 * or throws naming the id when the view is absent.
 */
package com.zalbemex.boom.powerpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentLocalChannelBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final PostRecyclerview recyclerView;

  private FragmentLocalChannelBinding(@NonNull AGStateLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull PostRecyclerview recyclerView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_local_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalChannelBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;

    int id;
    missingId: {
      // The root needs no lookup because it is itself the state layout, so only this one id can be
      // reported as missing.
      id = R.id.recyclerView;
      PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and agListViewTemplateLayoutState end up as the same object, so changes through
      // either field affect the root.
      return new FragmentLocalChannelBinding((AGStateLayout) rootView, agListViewTemplateLayoutState,
          recyclerView);
    }
    // The recycler view's id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_post_detail_recommend layout, whose root is a state layout that also fills
 * the agListViewTemplateLayoutState field, so both fields name the same view. inflate creates the
 * tree and delegates to bind. bind requires one child, the recycler view, and throws an exception
 * naming its resource if it is absent.
 */
package com.zalbemex.ping.post.databinding;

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

public final class FragmentPostDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final PostRecyclerview recyclerView;

  private FragmentPostDetailRecommendBinding(@NonNull AGStateLayout rootView,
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
  public static FragmentPostDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it. Attachment
    // is done by hand afterward, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_post_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only at views
      // below the root. A root of any other type fails here with ClassCastException, before the
      // recycler view lookup runs.
      AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;
      id = R.id.recycler_view;
      // findChildViewById is generic, so a view with this id but a different class fails on this
      // assignment with ClassCastException, not with the missing-view error below.
      PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPostDetailRecommendBinding((AGStateLayout) rootView,
          agListViewTemplateLayoutState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

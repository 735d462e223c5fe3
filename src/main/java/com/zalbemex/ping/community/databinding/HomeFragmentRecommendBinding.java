/*
 * Maps the views of the home_fragment_recommend layout onto final typed fields, using the same
 * eleven ids as the follow binding, ll_follow_empty included. The inflate overloads inflate that
 * layout and delegate to bind, which can also be called on an existing root. bind searches the
 * tree one id at a time, stops at the first absent view and throws, and otherwise hands all found
 * views, plus a LayoutMessageBinding for the include, to the private constructor. The result
 * cannot change after construction.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.ping.uikit.databinding.LayoutMessageBinding;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class HomeFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Typed as LayoutMessageBinding, so the included layout's views are reached through this
   * object's fields rather than directly.
   */
  @NonNull
  public final LayoutMessageBinding inMessage;

  @NonNull
  public final AGRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llFollowEmpty;

  @NonNull
  public final PostPublishView postPublishView;

  @NonNull
  public final SearchEntrance searchView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout tvBar;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private HomeFragmentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull NGRecyclerView agListViewTemplateListView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull LayoutMessageBinding inMessage,
      @NonNull AGRefreshLayout layoutRefresh, @NonNull LinearLayout llFollowEmpty,
      @NonNull PostPublishView postPublishView, @NonNull SearchEntrance searchView,
      @NonNull View spaceView, @NonNull LinearLayout tvBar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.inMessage = inMessage;
    this.layoutRefresh = layoutRefresh;
    this.llFollowEmpty = llFollowEmpty;
    this.postPublishView = postPublishView;
    this.searchView = searchView;
    this.spaceView = spaceView;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false and the add happens manually afterwards; calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentRecommendBinding bind(@NonNull View rootView) {
    // Overwritten before each findViewById so the error path below knows which id failed.
    int id;
    // A labeled block acts as a shared exit: every null check breaks here instead of repeating the
    // throw.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = rootView.findViewById(id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      NGRecyclerView agListViewTemplateListView = rootView.findViewById(id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.in_message;
      View inMessage = rootView.findViewById(id);
      if (inMessage == null) {
        break missingId;
      }
      // Wrapping happens inside the block, so a LayoutMessageBinding is created only after the
      // earlier lookups succeeded, and any exception it throws propagates as is.
      LayoutMessageBinding binding_inMessage = LayoutMessageBinding.bind(inMessage);

      id = R.id.layout_refresh;
      AGRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_follow_empty;
      LinearLayout llFollowEmpty = rootView.findViewById(id);
      if (llFollowEmpty == null) {
        break missingId;
      }

      id = R.id.postPublishView;
      PostPublishView postPublishView = rootView.findViewById(id);
      if (postPublishView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchEntrance searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      LinearLayout tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, since getRoot promises
      // that type.
      return new HomeFragmentRecommendBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, agListViewTemplateListView, emptyImage, emptyTitle,
          binding_inMessage, layoutRefresh, llFollowEmpty, postPublishView, searchView, spaceView,
          tvBar);
    }
    // getResourceName converts the int id into its package:type/entry name so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

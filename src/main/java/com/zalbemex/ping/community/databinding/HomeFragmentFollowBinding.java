/*
 * Gives typed, final access to the views of the home_fragment_follow layout. Callers either use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind on a root
 * they inflated themselves. bind looks up eleven required children in a fixed order, wraps the
 * included message layout in its own LayoutMessageBinding, and throws naming the first id it
 * cannot find. Once built, every field is final and non-null, and the instance holds no other
 * state.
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

public final class HomeFragmentFollowBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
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
   * A nested binding, not a View: its root is the view found under in_message, and its own fields
   * reach that layout's children.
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

  private HomeFragmentFollowBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static HomeFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's XML layout parameters; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated; attaching is always done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFollowBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a failed one it still holds the missing id for the error
    // message.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven views were found.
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
      // Any exception from this nested bind propagates unchanged rather than through this method's
      // message.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new HomeFragmentFollowBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView, emptyImage, emptyTitle, binding_inMessage, layoutRefresh,
          llFollowEmpty, postPublishView, searchView, spaceView, tvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, e.g. if both empty_image and tv_bar
    // are absent, the message names empty_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

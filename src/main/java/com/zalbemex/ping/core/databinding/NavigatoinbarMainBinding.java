/*
 * Binds the main navigation bar layout, a LinearLayout root with four tab text views for the
 * community, explore, index and search tabs. The no-parent inflate delegates with a null parent
 * and no attaching; the full inflate inflates detached, adds the root to parent when asked, and
 * passes it to bind. bind checks the four ids in order and returns only when all exist; otherwise
 * it throws with the first missing id's resource name.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class NavigatoinbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainNavigationCommunityTabTv;

  @NonNull
  public final TextView mainNavigationExploreTabTv;

  @NonNull
  public final TextView mainNavigationIndexTabTv;

  @NonNull
  public final TextView mainNavigationSearchTabTv;

  private NavigatoinbarMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainNavigationCommunityTabTv, @NonNull TextView mainNavigationExploreTabTv,
      @NonNull TextView mainNavigationIndexTabTv, @NonNull TextView mainNavigationSearchTabTv) {
    this.rootView = rootView;
    this.mainNavigationCommunityTabTv = mainNavigationCommunityTabTv;
    this.mainNavigationExploreTabTv = mainNavigationExploreTabTv;
    this.mainNavigationIndexTabTv = mainNavigationIndexTabTv;
    this.mainNavigationSearchTabTv = mainNavigationSearchTabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatoinbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatoinbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.navigatoinbar_main, parent, false);
    // A true flag with a null parent fails at addView; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatoinbarMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the tab view that was absent and the
    // rest are not searched.
    missingId: {
      id = R.id.main_navigation_community_tab_tv;
      TextView mainNavigationCommunityTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationCommunityTabTv == null) {
        break missingId;
      }

      id = R.id.main_navigation_explore_tab_tv;
      TextView mainNavigationExploreTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationExploreTabTv == null) {
        break missingId;
      }

      id = R.id.main_navigation_index_tab_tv;
      TextView mainNavigationIndexTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationIndexTabTv == null) {
        break missingId;
      }

      id = R.id.main_navigation_search_tab_tv;
      TextView mainNavigationSearchTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationSearchTabTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavigatoinbarMainBinding((LinearLayout) rootView, mainNavigationCommunityTabTv,
          mainNavigationExploreTabTv, mainNavigationIndexTabTv, mainNavigationSearchTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

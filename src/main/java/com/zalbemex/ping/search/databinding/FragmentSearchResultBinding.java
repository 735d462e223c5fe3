/*
 * Binds fragment_search_result: a search toolbar, a sliding tab strip and a view pager under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the three
 * children in a fixed order and throws, naming the first absent id, if any is missing. Callers
 * reach the views through the public final fields.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchFrontToolBar;

/**
 * ViewBinding for R.layout.fragment_search_result
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchFrontToolBar searchToolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NGViewPager viewPager;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SearchFrontToolBar searchToolbar, @NonNull SlidingTabLayout tabLayout,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. parent only shapes the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is toolbar, then tabs, then pager. If the tabs and the pager are both
    // missing, tab_layout is the id reported.
    missingId: {
      id = R.id.search_toolbar;
      SearchFrontToolBar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all three views are found, so no field is ever null.
      return new FragmentSearchResultBinding((LinearLayout) rootView, searchToolbar, tabLayout,
          viewPager);
    }
    // id still holds the id of the failed lookup, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of fragment_relation_list, a LinearLayout root with a sliding tab strip, a
 * toolbar and a view pager, and exposes them as final typed fields. The inflate overloads create
 * the tree and pass its root to bind. bind checks the three IDs in a set order and builds the
 * binding only after all are found.
 */
package com.zalbemex.ping.relation.databinding;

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
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentRelationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final NGViewPager viewPager;

  private FragmentRelationListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull SubToolBar toolbar,
      @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.fragment_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides the error message: if tab_layout and toolbar are both absent, the
      // exception names tab_layout, since the break happens before toolbar is tried.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentRelationListBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

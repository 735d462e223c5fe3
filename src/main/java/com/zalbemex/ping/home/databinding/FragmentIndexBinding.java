/*
 * View binding for the main index fragment layout. It holds the content container, the bottom
 * navigation bar, the view pager, three decoration views and a `ViewStub` for a bubble. Callers
 * either inflate the layout here or pass an existing root to `bind`. `bind` resolves all seven
 * child views and throws naming the first one it cannot find, so a constructed binding never holds
 * a null view.
 */
package com.zalbemex.ping.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.navigationbar.SimpleNavigationBar;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SimpleNavigationBar mainNavigationBar;

  @NonNull
  public final NGViewPager mainViewpager;

  @NonNull
  public final View navigationBarBg;

  @NonNull
  public final View navigationBarSelectedIcon;

  @NonNull
  public final View vBarDivider;

  /**
   * The `ViewStub` is bound as found at bind time. Once the stub is inflated, Android removes it
   * from the hierarchy and puts the inflated layout in its place, so this field keeps pointing at
   * the detached stub rather than at the bubble view.
   */
  @NonNull
  public final ViewStub vsBubble;

  private FragmentIndexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull SimpleNavigationBar mainNavigationBar, @NonNull NGViewPager mainViewpager,
      @NonNull View navigationBarBg, @NonNull View navigationBarSelectedIcon,
      @NonNull View vBarDivider, @NonNull ViewStub vsBubble) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainNavigationBar = mainNavigationBar;
    this.mainViewpager = mainViewpager;
    this.navigationBarBg = navigationBarBg;
    this.navigationBarSelectedIcon = navigationBarSelectedIcon;
    this.vBarDivider = vBarDivider;
    this.vsBubble = vsBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` to `inflate` and then calling `addView` gives the same result as attaching
    // directly. It also keeps `root` as the inflated view rather than the parent, which `bind`
    // needs.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both the navigation bar and
    // the pager were missing, only `main_navigation_bar` would be reported.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_navigation_bar;
      SimpleNavigationBar mainNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBar == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NGViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bg;
      View navigationBarBg = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBg == null) {
        break missingId;
      }

      id = R.id.navigation_bar_selected_icon;
      View navigationBarSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarSelectedIcon == null) {
        break missingId;
      }

      id = R.id.v_bar_divider;
      View vBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBarDivider == null) {
        break missingId;
      }

      id = R.id.vs_bubble;
      ViewStub vsBubble = ViewBindings.findChildViewById(rootView, id);
      if (vsBubble == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views; the root must be a
      // `FrameLayout` for the cast to succeed.
      return new FragmentIndexBinding((FrameLayout) rootView, mainContainer, mainNavigationBar,
          mainViewpager, navigationBarBg, navigationBarSelectedIcon, vBarDivider, vsBubble);
    }
    // `getResourceName` converts the last ID tried into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the simple tab layout, made of a tabbed toolbar and a view pager under a LinearLayout
 * root. Either inflate overload builds the tree and gives its root to bind. Bind looks both views
 * up by id and stores them in final fields that callers read directly.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.boom.R;
import com.zalbemex.ping.tablayout.TabbedToolBar;

public final class FragmentSimpleTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabbedToolBar toolbar;

  @NonNull
  public final NGViewPager viewPager;

  private FragmentSimpleTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabbedToolBar toolbar, @NonNull NGViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added at most once, by the check below, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_simple_tab_layout, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTabLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The toolbar is checked before the pager, so when both are missing the error names the
      // toolbar id.
      id = R.id.toolbar;
      TabbedToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSimpleTabLayoutBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

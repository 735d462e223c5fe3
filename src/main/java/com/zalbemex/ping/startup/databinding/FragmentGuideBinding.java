/*
 * Binds the guide layout: a FrameLayout root holding a start ImageButton and an UltraViewPager.
 * inflate builds the tree from R.layout.fragment_guide and passes the root to bind. bind checks
 * btn_start first and then view_pager, so when both are missing the error names btn_start. The
 * binding only holds view references and sets up no listeners or adapters.
 */
package com.zalbemex.ping.startup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final UltraViewPager viewPager;

  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnStart,
      @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be named in the error.
    int id;
    // id keeps the last value set before a break, which lets the lines after the block name the
    // missing view. For example, a layout lacking only view_pager exits with id equal to
    // R.id.view_pager.
    missingId: {
      id = R.id.btn_start;
      ImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UltraViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGuideBinding((FrameLayout) rootView, btnStart, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

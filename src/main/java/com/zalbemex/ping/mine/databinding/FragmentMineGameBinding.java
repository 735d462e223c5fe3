/*
 * Binds the fragment_mine_game layout: a LinearLayout root with a FrameLayout, a LinearLayout row
 * of tabs, and two included tab items. Both items use the same binding type,
 * LayoutGameTabItemBinding, and each is bound to its own included view. bind checks the four ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class FragmentMineGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Two fields of the same binding type that differ only in which included view each wraps.
   */
  @NonNull
  public final LayoutGameTabItemBinding tabMobileGame;

  @NonNull
  public final LayoutGameTabItemBinding tabNsGame;

  private FragmentMineGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout tabLayout,
      @NonNull LayoutGameTabItemBinding tabMobileGame,
      @NonNull LayoutGameTabItemBinding tabNsGame) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.tabMobileGame = tabMobileGame;
    this.tabNsGame = tabNsGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A given parent only shapes layout params, and attaching
    // happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_mobile_game;
      // Found as a plain View because the include's root type comes from the included layout. The
      // separate wrap below keeps this item apart from tab_ns_game.
      View tabMobileGame = ViewBindings.findChildViewById(rootView, id);
      if (tabMobileGame == null) {
        break missingId;
      }
      LayoutGameTabItemBinding binding_tabMobileGame = LayoutGameTabItemBinding.bind(tabMobileGame);

      id = R.id.tab_ns_game;
      View tabNsGame = ViewBindings.findChildViewById(rootView, id);
      if (tabNsGame == null) {
        break missingId;
      }
      LayoutGameTabItemBinding binding_tabNsGame = LayoutGameTabItemBinding.bind(tabNsGame);

      // Reached only when all four lookups succeed; the cast expects the root of
      // fragment_mine_game to be a LinearLayout.
      return new FragmentMineGameBinding((LinearLayout) rootView, frameLayout, tabLayout,
          binding_tabMobileGame, binding_tabNsGame);
    }
    // Example: with frame_layout, tab_layout and tab_mobile_game found but tab_ns_game absent, id
    // is R.id.tab_ns_game here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

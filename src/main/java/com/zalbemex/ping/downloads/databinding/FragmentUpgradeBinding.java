/*
 * Binds a fragment layout whose root is the state layout and exposes a FrameLayout container, a
 * list view and a TextView found beneath it. bind checks these three children in order and takes
 * the state layout from the root itself. Only after that does it call the private constructor.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final AGStateLayout rootView;

  @NonNull
  public final FrameLayout llUpgradeContainer;

  @NonNull
  public final NGRecyclerView recyclerView;

  /**
   * This field aliases the root: bind sets it from rootView, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final TextView tvUpgradeAll;

  private FragmentUpgradeBinding(@NonNull AGStateLayout rootView,
      @NonNull FrameLayout llUpgradeContainer, @NonNull NGRecyclerView recyclerView,
      @NonNull AGStateLayout stateView, @NonNull TextView tvUpgradeAll) {
    this.rootView = rootView;
    this.llUpgradeContainer = llUpgradeContainer;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvUpgradeAll = tvUpgradeAll;
  }

  @Override
  @NonNull
  public AGStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the one-argument overload. The parent is used
    // only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_upgrade_container;
      FrameLayout llUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because the lookup only covers views below the
      // root. It sits between the list view check and the text view check but cannot fail.
      AGStateLayout stateView = (AGStateLayout) rootView;

      // If only this text view is missing, the two earlier checks pass and the exception names
      // R.id.tv_upgrade_all.
      id = R.id.tv_upgrade_all;
      TextView tvUpgradeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeAll == null) {
        break missingId;
      }

      return new FragmentUpgradeBinding((AGStateLayout) rootView, llUpgradeContainer, recyclerView,
          stateView, tvUpgradeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

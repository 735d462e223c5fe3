/*
 * Binds the fragment_hot_group_chat_list layout, rooted in a LinearLayout, to one object holding
 * its recycler view, state layout and tool bar. Either inflate method builds the tree and hands it
 * to bind, or a caller passes an already inflated root to bind directly. bind looks up each child
 * in a fixed order and throws on the first one absent, so a binding that exists has every field
 * set.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentElbeTecChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateLayout;

  @NonNull
  public final SubToolBar toolBar;

  private FragmentElbeTecChatListBinding(@NonNull LinearLayout rootView,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateLayout,
      @NonNull SubToolBar toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElbeTecChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElbeTecChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent, when non-null, only supplies layout
    // params, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hot_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElbeTecChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      AGStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SubToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentElbeTecChatListBinding((LinearLayout) rootView, recyclerView, stateLayout,
          toolBar);
    }
    // Reached only by a break, with id naming the first failed lookup: if state_layout and
    // tool_bar are both absent, the message names state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

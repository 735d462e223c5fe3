/*
 * Gives typed access to the fragment_circle_recommend_chat layout. inflate builds the tree and
 * passes its LinearLayout root to bind, which looks up recyclerView and then stateLayout beneath
 * it. bind throws, naming the first view that is absent, so a returned instance always holds both.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.weight.OutRecyclerView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentCircleRecommendChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateLayout;

  /**
   * Private, so the only way in is bind, which passes views it has already found to be non-null.
   */
  private FragmentCircleRecommendChatBinding(@NonNull LinearLayout rootView,
      @NonNull OutRecyclerView recyclerView, @NonNull AGStateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleRecommendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleRecommendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs; parent only shapes
    // its layout params. Attaching goes through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_recommend_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRecommendChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the lookup in progress, so a break leaves the error path below with the missing
    // view's id.
    missingId: {
      id = R.id.recycler_view;
      OutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      AGStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, that is, this layout's root; another root
      // type throws ClassCastException.
      return new FragmentCircleRecommendChatBinding((LinearLayout) rootView, recyclerView,
          stateLayout);
    }
    // For example, if state_layout is absent the message ends with its resource name, of the form
    // package:id/state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the fragment_game_comment layout, a LinearLayout root containing a download
 * button, a bottom frame, a container, a recycler view, a state layout and a toolbar. inflate
 * creates the view tree detached, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind looks up six children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. flPageContainer needs no lookup because it is
 * the root itself.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGameCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeDownloadButton downloadBtn;

  @NonNull
  public final FrameLayout flBottomContainer;

  /**
   * The same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout flPageContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentGameCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LargeDownloadButton downloadBtn, @NonNull FrameLayout flBottomContainer,
      @NonNull LinearLayout flPageContainer, @NonNull LinearLayout llContainer,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateView,
      @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.flBottomContainer = flBottomContainer;
    this.flPageContainer = flPageContainer;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_comment, parent, false);
    // A null parent with attachToParent set to true fails on this call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view in
    // this order: download_btn, fl_bottom_container, ll_container, recycler_view, state_view,
    // toolbar.
    missingId: {
      id = R.id.download_btn;
      LargeDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      // The root is reused directly, so this entry can never be the missing one and id stays
      // unchanged here.
      LinearLayout flPageContainer = (LinearLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root and flPageContainer are given the same LinearLayout.
      return new FragmentGameCommentBinding((LinearLayout) rootView, downloadBtn, flBottomContainer,
          flPageContainer, llContainer, recyclerView, stateView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

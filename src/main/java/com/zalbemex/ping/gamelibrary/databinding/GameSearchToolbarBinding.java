/*
 * Gives typed access to the six views of the game search toolbar layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind, and bind can
 * also be called on a root that already exists. bind looks up each child by id and hands them all
 * to the private constructor, so a returned binding has every field set. If a child is missing,
 * bind throws a NullPointerException naming that id instead of returning.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.widget.search.SearchEntrance;

public final class GameSearchToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadManagerButton downloadManagerBtn;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final SearchEntrance searchView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolbarCenterSlot;

  private GameSearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadManagerButton downloadManagerBtn, @NonNull LinearLayout flContainer,
      @NonNull SearchEntrance searchView, @NonNull View spaceView, @NonNull View toolBarSpace,
      @NonNull TextView toolbarCenterSlot) {
    this.rootView = rootView;
    this.downloadManagerBtn = downloadManagerBtn;
    this.flContainer = flContainer;
    this.searchView = searchView;
    this.spaceView = spaceView;
    this.toolBarSpace = toolBarSpace;
    this.toolbarCenterSlot = toolbarCenterSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its layout_ attributes have no
    // container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent, when given, only supplies layout params.
    // Attaching through a separate addView keeps root pointing at the layout root, which bind
    // needs, whereas inflate with attach set would return the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.game_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSearchToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks to the shared error path below with id still set to the id just
    // tried. For example, if search_view is absent, the block exits with id equal to
    // R.id.search_view and the two later lookups never run.
    missingId: {
      id = R.id.download_manager_btn;
      DownloadManagerButton downloadManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadManagerBtn == null) {
        break missingId;
      }

      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchEntrance searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_center_slot;
      TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterSlot == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException follows after
      // all lookups have passed.
      return new GameSearchToolbarBinding((LinearLayout) rootView, downloadManagerBtn, flContainer,
          searchView, spaceView, toolBarSpace, toolbarCenterSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

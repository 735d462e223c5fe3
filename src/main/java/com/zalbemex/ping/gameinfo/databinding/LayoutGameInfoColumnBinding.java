/*
 * Holds the views of the column layout: a LinearLayout root and the RecyclerView listed inside it.
 * The one-argument inflate delegates with no parent and no attaching, and both inflate paths end
 * in bind, which finds the list and builds the holder. A missing list ends in a
 * NullPointerException naming its id.
 */
package com.zalbemex.ping.gameinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutGameInfoColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColumnList;

  private LayoutGameInfoColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvColumnList) {
    this.rootView = rootView;
    this.rvColumnList = rvColumnList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInfoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInfoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; the
    // parent, when present, only provides layout parameters and is attached to by hand next.
    View root = inflater.inflate(R.layout.layout_game_info_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInfoColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_column_list;
      RecyclerView rvColumnList = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnList == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type, and throws
      // ClassCastException otherwise.
      return new LayoutGameInfoColumnBinding((LinearLayout) rootView, rvColumnList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

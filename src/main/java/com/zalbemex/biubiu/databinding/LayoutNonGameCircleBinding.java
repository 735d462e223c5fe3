/*
 * Binds layout_non_game_circle, a ConstraintLayout root containing an included circle item, a
 * LinearLayout and a RecyclerView. bind finds the included view by id and delegates to
 * LayoutCircleItemBinding.bind, so the nested binding is built from the same tree, then finds the
 * other two children. inflate only builds the views and calls bind.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutNonGameCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCircleItemBinding layoutCircleItem;

  @NonNull
  public final LinearLayout llGameCircle;

  @NonNull
  public final RecyclerView rvList;

  private LayoutNonGameCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCircleItemBinding layoutCircleItem, @NonNull LinearLayout llGameCircle,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutCircleItem = layoutCircleItem;
    this.llGameCircle = llGameCircle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonGameCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonGameCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_non_game_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonGameCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_circle_item;
      // The included layout is fetched as a plain View because the nested bind checks its type and
      // casts it to LinearLayout.
      View layoutCircleItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleItem == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if one of the circle item's children
      // is missing, so the message then names that inner id, not one from this layout.
      LayoutCircleItemBinding binding_layoutCircleItem = LayoutCircleItemBinding.bind(layoutCircleItem);

      id = R.id.ll_game_circle;
      LinearLayout llGameCircle = ViewBindings.findChildViewById(rootView, id);
      if (llGameCircle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. layoutCircleItem stores the nested binding, not its
      // root view.
      return new LayoutNonGameCircleBinding((ConstraintLayout) rootView,
          binding_layoutCircleItem, llGameCircle, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

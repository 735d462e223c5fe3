/*
 * Binds one post item whose LinearLayout root holds a description TextView and an included
 * sub-layout. bind locates both ids. The included view is wrapped in its own
 * LayoutMineDynamicBinding before the description is looked up, and a missing id ends in a
 * NullPointerException that names it.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class ItemMinePostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the ll_post_condition view rather than that view itself.
   */
  @NonNull
  public final LayoutMineDynamicBinding llPostCondition;

  @NonNull
  public final TextView tvPostDescription;

  private ItemMinePostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMineDynamicBinding llPostCondition, @NonNull TextView tvPostDescription) {
    this.rootView = rootView;
    this.llPostCondition = llPostCondition;
    this.tvPostDescription = tvPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePostLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_post_condition;
      // Looked up as a plain View because only the nested binding is kept; the null check runs
      // before LayoutMineDynamicBinding.bind, so that call never receives null and the nested
      // binding is built before tv_post_description is searched.
      View llPostCondition = ViewBindings.findChildViewById(rootView, id);
      if (llPostCondition == null) {
        break missingId;
      }
      LayoutMineDynamicBinding binding_llPostCondition = LayoutMineDynamicBinding.bind(llPostCondition);

      id = R.id.tv_post_description;
      TextView tvPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDescription == null) {
        break missingId;
      }

      return new ItemMinePostLayoutBinding((LinearLayout) rootView, binding_llPostCondition,
          tvPostDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

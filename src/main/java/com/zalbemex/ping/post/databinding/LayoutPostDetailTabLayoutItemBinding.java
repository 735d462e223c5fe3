/*
 * Binds a tab item layout: a LinearLayout root, a tip ImageView, a content AppCompatTextView and a
 * count TextView. Both inflate overloads produce a detached root, and the three-argument one can
 * add it to a parent. Both end in bind, which finds the three children in order. If one is
 * missing, bind throws a NullPointerException naming the first id it cannot find.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutPostDetailTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabTip;

  /**
   * The view with the tv_tab_content id must be an AppCompatTextView or a subclass of it.
   * Otherwise the assignment in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatTextView tvTabContent;

  @NonNull
  public final TextView tvTabCount;

  private LayoutPostDetailTabLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabTip, @NonNull AppCompatTextView tvTabContent,
      @NonNull TextView tvTabCount) {
    this.rootView = rootView;
    this.ivTabTip = ivTabTip;
    this.tvTabContent = tvTabContent;
    this.tvTabCount = tvTabCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_post_detail_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailTabLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order iv_tab_tip, tv_tab_content, tv_tab_count. For example, a layout
      // missing both text views reports only tv_tab_content.
      id = R.id.iv_tab_tip;
      ImageView ivTabTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_content;
      AppCompatTextView tvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      return new LayoutPostDetailTabLayoutItemBinding((LinearLayout) rootView, ivTabTip,
          tvTabContent, tvTabCount);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

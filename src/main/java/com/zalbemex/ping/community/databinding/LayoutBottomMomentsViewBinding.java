/*
 * Holds typed references to the views of the layout_bottom_moments_view layout, rooted at a
 * FrameLayout: a state layout, a mask container and ten tip TextViews. inflate inflates the layout
 * and passes its root to bind. bind resolves all twelve child views by id, then either builds the
 * binding or throws a NullPointerException naming the first id not found. All fields are final and
 * are set only through the private constructor.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutBottomMomentsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final BLLinearLayout maskView;

  /**
   * The tip fields and constructor parameters run 1, 10, 2 and so on up to 9, which is string
   * order of their names rather than numeric order. The constructor is positional, so the call in
   * bind must keep that same sequence.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips10;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips8;

  @NonNull
  public final TextView tvTips9;

  /**
   * Private; bind supplies views already known to be non-null, in the order of this parameter
   * list.
   */
  private LayoutBottomMomentsViewBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull BLLinearLayout maskView,
      @NonNull TextView tvTips1, @NonNull TextView tvTips10, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTips5,
      @NonNull TextView tvTips6, @NonNull TextView tvTips7, @NonNull TextView tvTips8,
      @NonNull TextView tvTips9) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.maskView = maskView;
    this.tvTips1 = tvTips1;
    this.tvTips10 = tvTips10;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
    this.tvTips7 = tvTips7;
    this.tvTips8 = tvTips8;
    this.tvTips9 = tvTips9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMomentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here. Attaching is left to the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_moments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMomentsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id left at the failed id. Lookups follow the same string
    // order, so tv_tips_10 is checked fourth and tv_tips_2 fifth. If both are absent, the error
    // names tv_tips_10.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.mask_view;
      BLLinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_10;
      TextView tvTips10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips10 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips_5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips_6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tv_tips_7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = R.id.tv_tips_8;
      TextView tvTips8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips8 == null) {
        break missingId;
      }

      id = R.id.tv_tips_9;
      TextView tvTips9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips9 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a FrameLayout for the
      // cast.
      return new LayoutBottomMomentsViewBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          maskView, tvTips1, tvTips10, tvTips2, tvTips3, tvTips4, tvTips5, tvTips6, tvTips7, tvTips8,
          tvTips9);
    }
    // Converts the failed id to its resource name so the message identifies which tip or container
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

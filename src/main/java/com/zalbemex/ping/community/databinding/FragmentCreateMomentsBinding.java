/*
 * Gives typed, non-null access to the sixteen children of the create-moments layout and to its
 * LinearLayout root. The inflate overloads build the view tree, optionally attach it, and then
 * delegate to bind. bind resolves every child by ID in a fixed sequence and constructs the binding
 * only after all sixteen are found. A single absent child stops the sequence and raises a
 * NullPointerException that names that child's resource.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.MomentsEditText;
import com.noober.background.view.BLTextView;

public final class FragmentCreateMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clRec;

  /**
   * Typed as the module's own MomentsEditText, so the generic lookup in bind yields that subclass
   * without an explicit cast.
   */
  @NonNull
  public final MomentsEditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvContinueCreate;

  /**
   * tvCreate and the three tvRec views are BLTextView rather than plain TextView. If the layout
   * declares another view class under one of these IDs, the assignment in bind fails with a
   * ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final BLTextView tvRec1;

  @NonNull
  public final BLTextView tvRec2;

  @NonNull
  public final BLTextView tvRec3;

  @NonNull
  public final TextView tvRecIcon;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private FragmentCreateMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCreate, @NonNull ConstraintLayout clRec,
      @NonNull MomentsEditText editText, @NonNull ImageView ivClose, @NonNull View spaceView,
      @NonNull TextView tvBar, @NonNull TextView tvContinueCreate, @NonNull BLTextView tvCreate,
      @NonNull TextView tvErrorTips, @NonNull TextView tvIcon, @NonNull BLTextView tvRec1,
      @NonNull BLTextView tvRec2, @NonNull BLTextView tvRec3, @NonNull TextView tvRecIcon,
      @NonNull TextView tvRecTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCreate = clCreate;
    this.clRec = clRec;
    this.editText = editText;
    this.ivClose = ivClose;
    this.spaceView = spaceView;
    this.tvBar = tvBar;
    this.tvContinueCreate = tvContinueCreate;
    this.tvCreate = tvCreate;
    this.tvErrorTips = tvErrorTips;
    this.tvIcon = tvIcon;
    this.tvRec1 = tvRec1;
    this.tvRec2 = tvRec2;
    this.tvRec3 = tvRec3;
    this.tvRecIcon = tvRecIcon;
    this.tvRecTitle = tvRecTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout parameters against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build the root's layout
    // parameters from the parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_create_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen sequential lookups are made. The first that returns null leaves this block with id
    // set to that child's resource ID, so the order here is the order in which absences are
    // reported.
    missingId: {
      id = R.id.cl_create;
      ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
      if (clCreate == null) {
        break missingId;
      }

      id = R.id.cl_rec;
      ConstraintLayout clRec = ViewBindings.findChildViewById(rootView, id);
      if (clRec == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MomentsEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_continue_create;
      TextView tvContinueCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCreate == null) {
        break missingId;
      }

      id = R.id.tv_create;
      BLTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // The three rec views are resolved one by one under separate IDs, tv_rec_1 through tv_rec_3,
      // so each must exist in the layout.
      id = R.id.tv_rec_1;
      BLTextView tvRec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec1 == null) {
        break missingId;
      }

      id = R.id.tv_rec_2;
      BLTextView tvRec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec2 == null) {
        break missingId;
      }

      id = R.id.tv_rec_3;
      BLTextView tvRec3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec3 == null) {
        break missingId;
      }

      id = R.id.tv_rec_icon;
      TextView tvRecIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRecIcon == null) {
        break missingId;
      }

      id = R.id.tv_rec_title;
      TextView tvRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCreateMomentsBinding((LinearLayout) rootView, clCreate, clRec, editText,
          ivClose, spaceView, tvBar, tvContinueCreate, tvCreate, tvErrorTips, tvIcon, tvRec1, tvRec2,
          tvRec3, tvRecIcon, tvRecTitle, tvTitle);
    }
    // Error path: the numeric id is converted to its resource name for the message, and a
    // NullPointerException is thrown, so no half-built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_topic_tree_entrance_2cols layout, so callers
 * can reach them without their own id lookups. Both inflate methods inflate that layout and hand
 * the result to bind. bind finds fifteen descendants by id and passes them, with the root cast to
 * BLConstraintLayout, to the private constructor. A binding exists only once every lookup has
 * succeeded; otherwise bind throws. Its fields are final, so they point at the same views for the
 * life of the binding.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.topic.widget.TopicTreeIconView;
import com.noober.background.view.BLConstraintLayout;

public final class LayoutTopicTreeEntrance2colsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the passed view to this type, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat col1;

  @NonNull
  public final TopicTreeIconView col11Icon;

  @NonNull
  public final TextView col11Text;

  @NonNull
  public final LinearLayoutCompat col2;

  @NonNull
  public final LinearLayoutCompat col21;

  @NonNull
  public final TopicTreeIconView col21Icon;

  @NonNull
  public final TextView col21Text;

  @NonNull
  public final LinearLayoutCompat col22;

  @NonNull
  public final TopicTreeIconView col22Icon;

  @NonNull
  public final TextView col22Text;

  /**
   * Unlike col21 and col22, this container exposes only an icon; no text view is bound for it.
   */
  @NonNull
  public final LinearLayoutCompat col23;

  @NonNull
  public final TopicTreeIconView col23Icon;

  @NonNull
  public final ImageView colLine1to2;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View colLine2;

  @NonNull
  public final ImageView colLine2to3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the values are stored without further checks.
   */
  private LayoutTopicTreeEntrance2colsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat col1, @NonNull TopicTreeIconView col11Icon,
      @NonNull TextView col11Text, @NonNull LinearLayoutCompat col2,
      @NonNull LinearLayoutCompat col21, @NonNull TopicTreeIconView col21Icon,
      @NonNull TextView col21Text, @NonNull LinearLayoutCompat col22,
      @NonNull TopicTreeIconView col22Icon, @NonNull TextView col22Text,
      @NonNull LinearLayoutCompat col23, @NonNull TopicTreeIconView col23Icon,
      @NonNull ImageView colLine1to2, @NonNull View colLine2, @NonNull ImageView colLine2to3) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col11Icon = col11Icon;
    this.col11Text = col11Text;
    this.col2 = col2;
    this.col21 = col21;
    this.col21Icon = col21Icon;
    this.col21Text = col21Text;
    this.col22 = col22;
    this.col22Icon = col22Icon;
    this.col22Text = col22Text;
    this.col23 = col23;
    this.col23Icon = col23Icon;
    this.colLine1to2 = colLine1to2;
    this.colLine2 = colLine2;
    this.colLine2to3 = colLine2to3;
  }

  /**
   * Declares BLConstraintLayout rather than View as the return type, so callers need no cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTreeEntrance2colsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root until it is added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTreeEntrance2colsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets the inflater derive layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.layout_topic_tree_entrance_2cols, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTreeEntrance2colsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past this block to the throw, with id still holding the lookup that failed.
    // Lookups run in this order and stop at the first miss. If col_2_1 is absent, the four lookups
    // before it succeed, the ten after it are skipped, and the error names only col_2_1, even if
    // later views are missing too.
    missingId: {
      id = R.id.col_1;
      LinearLayoutCompat col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col_1_1_icon;
      TopicTreeIconView col11Icon = ViewBindings.findChildViewById(rootView, id);
      if (col11Icon == null) {
        break missingId;
      }

      id = R.id.col_1_1_text;
      TextView col11Text = ViewBindings.findChildViewById(rootView, id);
      if (col11Text == null) {
        break missingId;
      }

      id = R.id.col_2;
      LinearLayoutCompat col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col_2_1;
      LinearLayoutCompat col21 = ViewBindings.findChildViewById(rootView, id);
      if (col21 == null) {
        break missingId;
      }

      id = R.id.col_2_1_icon;
      TopicTreeIconView col21Icon = ViewBindings.findChildViewById(rootView, id);
      if (col21Icon == null) {
        break missingId;
      }

      id = R.id.col_2_1_text;
      TextView col21Text = ViewBindings.findChildViewById(rootView, id);
      if (col21Text == null) {
        break missingId;
      }

      id = R.id.col_2_2;
      LinearLayoutCompat col22 = ViewBindings.findChildViewById(rootView, id);
      if (col22 == null) {
        break missingId;
      }

      id = R.id.col_2_2_icon;
      TopicTreeIconView col22Icon = ViewBindings.findChildViewById(rootView, id);
      if (col22Icon == null) {
        break missingId;
      }

      id = R.id.col_2_2_text;
      TextView col22Text = ViewBindings.findChildViewById(rootView, id);
      if (col22Text == null) {
        break missingId;
      }

      id = R.id.col_2_3;
      LinearLayoutCompat col23 = ViewBindings.findChildViewById(rootView, id);
      if (col23 == null) {
        break missingId;
      }

      id = R.id.col_2_3_icon;
      TopicTreeIconView col23Icon = ViewBindings.findChildViewById(rootView, id);
      if (col23Icon == null) {
        break missingId;
      }

      id = R.id.col_line_1to2;
      ImageView colLine1to2 = ViewBindings.findChildViewById(rootView, id);
      if (colLine1to2 == null) {
        break missingId;
      }

      id = R.id.col_line_2;
      View colLine2 = ViewBindings.findChildViewById(rootView, id);
      if (colLine2 == null) {
        break missingId;
      }

      id = R.id.col_line_2to3;
      ImageView colLine2to3 = ViewBindings.findChildViewById(rootView, id);
      if (colLine2to3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutTopicTreeEntrance2colsBinding((BLConstraintLayout) rootView, col1, col11Icon,
          col11Text, col2, col21, col21Icon, col21Text, col22, col22Icon, col22Text, col23,
          col23Icon, colLine1to2, colLine2, colLine2to3);
    }
    // getResourceName gives the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the caller of bind or inflate without any declared
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_topic_tree_entrance resource to typed final fields, so callers
 * reach each child view without repeated id lookups. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up 47 child ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, which stores the root and each view as given. An instance holds no other state, and
 * its fields never change after construction.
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
import com.zalbemex.ping.topic.widget.TrimmedTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

/**
 * Every public field is non-null by construction, because bind never builds an instance while any
 * lookup has returned null. The fields are final, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class LayoutTopicTreeEntranceBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the view it receives to BLFrameLayout, so the layout's top-level
   * element must be that class or bind throws ClassCastException.
   */
  @NonNull
  private final BLFrameLayout rootView;

  /**
   * The fields come in four numbered groups. Group 1 has one entry set, col11 with its Bg, Icon
   * and Text views. Groups 2 to 4 have three entry sets each, numbered _1 to _3.
   */
  @NonNull
  public final LinearLayoutCompat col1;

  @NonNull
  public final LinearLayoutCompat col11;

  /**
   * Only the first entry of each group (col11, col21, col31, col41) has a separate Bg view. The _2
   * and _3 entries have just the container, icon and text.
   */
  @NonNull
  public final LinearLayoutCompat col11Bg;

  /**
   * All ten icon fields share the TopicTreeIconView type, so each icon id in the layout must
   * resolve to that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TopicTreeIconView col11Icon;

  /**
   * This is the one text field typed TrimmedTextView; the other nine are plain TextView. The view
   * with id col_1_1_text must therefore be that class, or the implicit cast on assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TrimmedTextView col11Text;

  @NonNull
  public final LinearLayoutCompat col2;

  @NonNull
  public final LinearLayoutCompat col21;

  @NonNull
  public final LinearLayoutCompat col21Bg;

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

  @NonNull
  public final LinearLayoutCompat col23;

  @NonNull
  public final TopicTreeIconView col23Icon;

  @NonNull
  public final TextView col23Text;

  @NonNull
  public final LinearLayoutCompat col3;

  @NonNull
  public final LinearLayoutCompat col31;

  @NonNull
  public final LinearLayoutCompat col31Bg;

  @NonNull
  public final TopicTreeIconView col31Icon;

  @NonNull
  public final TextView col31Text;

  @NonNull
  public final LinearLayoutCompat col32;

  @NonNull
  public final TopicTreeIconView col32Icon;

  @NonNull
  public final TextView col32Text;

  @NonNull
  public final LinearLayoutCompat col33;

  @NonNull
  public final TopicTreeIconView col33Icon;

  @NonNull
  public final TextView col33Text;

  @NonNull
  public final LinearLayoutCompat col4;

  @NonNull
  public final LinearLayoutCompat col41;

  @NonNull
  public final LinearLayoutCompat col41Bg;

  @NonNull
  public final TopicTreeIconView col41Icon;

  @NonNull
  public final TextView col41Text;

  @NonNull
  public final LinearLayoutCompat col42;

  @NonNull
  public final TopicTreeIconView col42Icon;

  @NonNull
  public final TextView col42Text;

  @NonNull
  public final LinearLayoutCompat col43;

  @NonNull
  public final TopicTreeIconView col43Icon;

  @NonNull
  public final TextView col43Text;

  /**
   * colLine1 to colLine4 are typed as plain View, one per group number. The three fields named
   * between consecutive numbers (1to2, 2to3, 3to4) are ImageView, so their layout elements must
   * stay ImageView or a subclass.
   */
  @NonNull
  public final View colLine1;

  @NonNull
  public final ImageView colLine1to2;

  @NonNull
  public final View colLine2;

  @NonNull
  public final ImageView colLine2to3;

  @NonNull
  public final View colLine3;

  @NonNull
  public final ImageView colLine3to4;

  @NonNull
  public final View colLine4;

  @NonNull
  public final ImageView ivTopicTreeBg;

  /**
   * Found as a descendant of the root, not the root itself; the root is held separately in
   * rootView.
   */
  @NonNull
  public final BLConstraintLayout topicTreeLayout;

  /**
   * Private, so instances only come from bind, which guarantees every argument is non-null. The
   * parameter order mirrors the field order. With 48 parameters and long runs of the same type, a
   * swapped argument would still compile, so this list and the call at the end of bind must be
   * edited together.
   */
  private LayoutTopicTreeEntranceBinding(@NonNull BLFrameLayout rootView,
      @NonNull LinearLayoutCompat col1, @NonNull LinearLayoutCompat col11,
      @NonNull LinearLayoutCompat col11Bg, @NonNull TopicTreeIconView col11Icon,
      @NonNull TrimmedTextView col11Text, @NonNull LinearLayoutCompat col2,
      @NonNull LinearLayoutCompat col21, @NonNull LinearLayoutCompat col21Bg,
      @NonNull TopicTreeIconView col21Icon, @NonNull TextView col21Text,
      @NonNull LinearLayoutCompat col22, @NonNull TopicTreeIconView col22Icon,
      @NonNull TextView col22Text, @NonNull LinearLayoutCompat col23,
      @NonNull TopicTreeIconView col23Icon, @NonNull TextView col23Text,
      @NonNull LinearLayoutCompat col3, @NonNull LinearLayoutCompat col31,
      @NonNull LinearLayoutCompat col31Bg, @NonNull TopicTreeIconView col31Icon,
      @NonNull TextView col31Text, @NonNull LinearLayoutCompat col32,
      @NonNull TopicTreeIconView col32Icon, @NonNull TextView col32Text,
      @NonNull LinearLayoutCompat col33, @NonNull TopicTreeIconView col33Icon,
      @NonNull TextView col33Text, @NonNull LinearLayoutCompat col4,
      @NonNull LinearLayoutCompat col41, @NonNull LinearLayoutCompat col41Bg,
      @NonNull TopicTreeIconView col41Icon, @NonNull TextView col41Text,
      @NonNull LinearLayoutCompat col42, @NonNull TopicTreeIconView col42Icon,
      @NonNull TextView col42Text, @NonNull LinearLayoutCompat col43,
      @NonNull TopicTreeIconView col43Icon, @NonNull TextView col43Text, @NonNull View colLine1,
      @NonNull ImageView colLine1to2, @NonNull View colLine2, @NonNull ImageView colLine2to3,
      @NonNull View colLine3, @NonNull ImageView colLine3to4, @NonNull View colLine4,
      @NonNull ImageView ivTopicTreeBg, @NonNull BLConstraintLayout topicTreeLayout) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col11 = col11;
    this.col11Bg = col11Bg;
    this.col11Icon = col11Icon;
    this.col11Text = col11Text;
    this.col2 = col2;
    this.col21 = col21;
    this.col21Bg = col21Bg;
    this.col21Icon = col21Icon;
    this.col21Text = col21Text;
    this.col22 = col22;
    this.col22Icon = col22Icon;
    this.col22Text = col22Text;
    this.col23 = col23;
    this.col23Icon = col23Icon;
    this.col23Text = col23Text;
    this.col3 = col3;
    this.col31 = col31;
    this.col31Bg = col31Bg;
    this.col31Icon = col31Icon;
    this.col31Text = col31Text;
    this.col32 = col32;
    this.col32Icon = col32Icon;
    this.col32Text = col32Text;
    this.col33 = col33;
    this.col33Icon = col33Icon;
    this.col33Text = col33Text;
    this.col4 = col4;
    this.col41 = col41;
    this.col41Bg = col41Bg;
    this.col41Icon = col41Icon;
    this.col41Text = col41Text;
    this.col42 = col42;
    this.col42Icon = col42Icon;
    this.col42Text = col42Text;
    this.col43 = col43;
    this.col43Icon = col43Icon;
    this.col43Text = col43Text;
    this.colLine1 = colLine1;
    this.colLine1to2 = colLine1to2;
    this.colLine2 = colLine2;
    this.colLine2to3 = colLine2to3;
    this.colLine3 = colLine3;
    this.colLine3to4 = colLine3to4;
    this.colLine4 = colLine4;
    this.ivTopicTreeBg = ivTopicTreeBg;
    this.topicTreeLayout = topicTreeLayout;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    // The covariant override returns BLFrameLayout instead of View, so callers can use the root's
    // own type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutTopicTreeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTreeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false. With true, inflate would return parent rather than the inflated
    // layout, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.layout_topic_tree_entrance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws while the view is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, including one inflated elsewhere. A missing id ends in a
   * NullPointerException, and a root or child of the wrong class ends in a ClassCastException.
   */
  @NonNull
  public static LayoutTopicTreeEntranceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block gives every failed lookup one exit. break leaves the block with id still
    // holding the id that just failed, skips the return, and falls through to the throw below. For
    // example, if col_2_2 is absent, the lookups through col_2_1_text succeed, id becomes
    // R.id.col_2_2, the lookup returns null, and the message names col_2_2's resource.
    missingId: {
      id = R.id.col_1;
      // findChildViewById searches below rootView and is generic in its result. The declared type
      // of the variable fixes which class the found view must have.
      LinearLayoutCompat col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col_1_1;
      LinearLayoutCompat col11 = ViewBindings.findChildViewById(rootView, id);
      if (col11 == null) {
        break missingId;
      }

      id = R.id.col_1_1_bg;
      LinearLayoutCompat col11Bg = ViewBindings.findChildViewById(rootView, id);
      if (col11Bg == null) {
        break missingId;
      }

      id = R.id.col_1_1_icon;
      TopicTreeIconView col11Icon = ViewBindings.findChildViewById(rootView, id);
      if (col11Icon == null) {
        break missingId;
      }

      id = R.id.col_1_1_text;
      TrimmedTextView col11Text = ViewBindings.findChildViewById(rootView, id);
      if (col11Text == null) {
        break missingId;
      }

      id = R.id.col_2;
      LinearLayoutCompat col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      // From here the pattern repeats for groups 2, 3 and 4. Entry _1 has a container, Bg, icon
      // and text; entries _2 and _3 have a container, icon and text.
      id = R.id.col_2_1;
      LinearLayoutCompat col21 = ViewBindings.findChildViewById(rootView, id);
      if (col21 == null) {
        break missingId;
      }

      id = R.id.col_2_1_bg;
      LinearLayoutCompat col21Bg = ViewBindings.findChildViewById(rootView, id);
      if (col21Bg == null) {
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

      id = R.id.col_2_3_text;
      TextView col23Text = ViewBindings.findChildViewById(rootView, id);
      if (col23Text == null) {
        break missingId;
      }

      id = R.id.col_3;
      LinearLayoutCompat col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col_3_1;
      LinearLayoutCompat col31 = ViewBindings.findChildViewById(rootView, id);
      if (col31 == null) {
        break missingId;
      }

      id = R.id.col_3_1_bg;
      LinearLayoutCompat col31Bg = ViewBindings.findChildViewById(rootView, id);
      if (col31Bg == null) {
        break missingId;
      }

      id = R.id.col_3_1_icon;
      TopicTreeIconView col31Icon = ViewBindings.findChildViewById(rootView, id);
      if (col31Icon == null) {
        break missingId;
      }

      id = R.id.col_3_1_text;
      TextView col31Text = ViewBindings.findChildViewById(rootView, id);
      if (col31Text == null) {
        break missingId;
      }

      id = R.id.col_3_2;
      LinearLayoutCompat col32 = ViewBindings.findChildViewById(rootView, id);
      if (col32 == null) {
        break missingId;
      }

      id = R.id.col_3_2_icon;
      TopicTreeIconView col32Icon = ViewBindings.findChildViewById(rootView, id);
      if (col32Icon == null) {
        break missingId;
      }

      id = R.id.col_3_2_text;
      TextView col32Text = ViewBindings.findChildViewById(rootView, id);
      if (col32Text == null) {
        break missingId;
      }

      id = R.id.col_3_3;
      LinearLayoutCompat col33 = ViewBindings.findChildViewById(rootView, id);
      if (col33 == null) {
        break missingId;
      }

      id = R.id.col_3_3_icon;
      TopicTreeIconView col33Icon = ViewBindings.findChildViewById(rootView, id);
      if (col33Icon == null) {
        break missingId;
      }

      id = R.id.col_3_3_text;
      TextView col33Text = ViewBindings.findChildViewById(rootView, id);
      if (col33Text == null) {
        break missingId;
      }

      id = R.id.col_4;
      LinearLayoutCompat col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.col_4_1;
      LinearLayoutCompat col41 = ViewBindings.findChildViewById(rootView, id);
      if (col41 == null) {
        break missingId;
      }

      id = R.id.col_4_1_bg;
      LinearLayoutCompat col41Bg = ViewBindings.findChildViewById(rootView, id);
      if (col41Bg == null) {
        break missingId;
      }

      id = R.id.col_4_1_icon;
      TopicTreeIconView col41Icon = ViewBindings.findChildViewById(rootView, id);
      if (col41Icon == null) {
        break missingId;
      }

      id = R.id.col_4_1_text;
      TextView col41Text = ViewBindings.findChildViewById(rootView, id);
      if (col41Text == null) {
        break missingId;
      }

      id = R.id.col_4_2;
      LinearLayoutCompat col42 = ViewBindings.findChildViewById(rootView, id);
      if (col42 == null) {
        break missingId;
      }

      id = R.id.col_4_2_icon;
      TopicTreeIconView col42Icon = ViewBindings.findChildViewById(rootView, id);
      if (col42Icon == null) {
        break missingId;
      }

      id = R.id.col_4_2_text;
      TextView col42Text = ViewBindings.findChildViewById(rootView, id);
      if (col42Text == null) {
        break missingId;
      }

      id = R.id.col_4_3;
      LinearLayoutCompat col43 = ViewBindings.findChildViewById(rootView, id);
      if (col43 == null) {
        break missingId;
      }

      id = R.id.col_4_3_icon;
      TopicTreeIconView col43Icon = ViewBindings.findChildViewById(rootView, id);
      if (col43Icon == null) {
        break missingId;
      }

      id = R.id.col_4_3_text;
      TextView col43Text = ViewBindings.findChildViewById(rootView, id);
      if (col43Text == null) {
        break missingId;
      }

      // The line views are looked up after all four groups. Lookup order only decides which
      // missing id is reported first, not whether bind succeeds.
      id = R.id.col_line_1;
      View colLine1 = ViewBindings.findChildViewById(rootView, id);
      if (colLine1 == null) {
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

      id = R.id.col_line_3;
      View colLine3 = ViewBindings.findChildViewById(rootView, id);
      if (colLine3 == null) {
        break missingId;
      }

      id = R.id.col_line_3to4;
      ImageView colLine3to4 = ViewBindings.findChildViewById(rootView, id);
      if (colLine3to4 == null) {
        break missingId;
      }

      id = R.id.col_line_4;
      View colLine4 = ViewBindings.findChildViewById(rootView, id);
      if (colLine4 == null) {
        break missingId;
      }

      id = R.id.iv_topic_tree_bg;
      ImageView ivTopicTreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTreeBg == null) {
        break missingId;
      }

      id = R.id.topic_tree_layout;
      BLConstraintLayout topicTreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTreeLayout == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a wrong root class surfaces only once every child has been found.
      return new LayoutTopicTreeEntranceBinding((BLFrameLayout) rootView, col1, col11, col11Bg,
          col11Icon, col11Text, col2, col21, col21Bg, col21Icon, col21Text, col22, col22Icon,
          col22Text, col23, col23Icon, col23Text, col3, col31, col31Bg, col31Icon, col31Text,
          col32, col32Icon, col32Text, col33, col33Icon, col33Text, col4, col41, col41Bg, col41Icon,
          col41Text, col42, col42Icon, col42Text, col43, col43Icon, col43Text, colLine1, colLine1to2,
          colLine2, colLine2to3, colLine3, colLine3to4, colLine4, ivTopicTreeBg, topicTreeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

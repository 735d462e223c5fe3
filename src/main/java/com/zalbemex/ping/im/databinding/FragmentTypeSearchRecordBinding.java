/*
 * Binds the search-record fragment layout, whose root is a LinearLayout, to typed references for
 * its eight child views: a back icon, a title frame, a portrait image, a recycler view, a state
 * layout, a title text, a spacer and a toolbar. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks each child up and builds the instance only when all of them are found. The resulting
 * object holds final references, so it can be kept for as long as the view it was built from.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentTypeSearchRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGSVGImageView back;

  @NonNull
  public final FrameLayout groupMembersTitle;

  @NonNull
  public final NorrirelImageView headPortrait;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentTypeSearchRecordBinding(@NonNull LinearLayout rootView, @NonNull NGSVGImageView back,
      @NonNull FrameLayout groupMembersTitle, @NonNull NorrirelImageView headPortrait,
      @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateView,
      @NonNull TextView title, @NonNull View toolBarSpace, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.groupMembersTitle = groupMembersTitle;
    this.headPortrait = headPortrait;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.title = title;
    this.toolBarSpace = toolBarSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. Parent is still passed so the root's layout params are
    // built for it. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_type_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeSearchRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.back;
      NGSVGImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.group_members_title;
      FrameLayout groupMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersTitle == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      NorrirelImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentTypeSearchRecordBinding((LinearLayout) rootView, back, groupMembersTitle,
          headPortrait, recyclerView, stateView, title, toolBarSpace, toolbar);
    }
    // Turns the numeric id into its resource name for the message, so a missing toolbar reports
    // the name of R.id.toolbar. Lookups stop at the first missing view, so only one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

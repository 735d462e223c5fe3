/*
 * Gives typed access to the fragment_chat_record layout: a LinearLayout root holding an
 * NGSVGImageView, an EditText, four TextViews, a nested LinearLayout, an AGStateLayout, a plain
 * View and an NGRecyclerView. Both inflate overloads end in bind, which resolves ten child ids in
 * a fixed order and constructs the holder only when every one is found. The fields are final and
 * set once in the private constructor, so a binding always reflects the tree it was made from.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGSVGImageView back;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout selectionType;

  @NonNull
  public final AGStateLayout stateView;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvGroupMembers;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPice;

  /**
   * The constructor is private, so instances come only from bind, which has checked every one of
   * these arguments against null.
   */
  private FragmentChatRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NGSVGImageView back, @NonNull NGRecyclerView recyclerView,
      @NonNull TextView search, @NonNull EditText searchContent,
      @NonNull LinearLayout selectionType, @NonNull AGStateLayout stateView,
      @NonNull View toolBarSpace, @NonNull TextView tvGroupMembers, @NonNull TextView tvLink,
      @NonNull TextView tvPice) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchContent = searchContent;
    this.selectionType = selectionType;
    this.stateView = stateView;
    this.toolBarSpace = toolBarSpace;
    this.tvGroupMembers = tvGroupMembers;
    this.tvLink = tvLink;
    this.tvPice = tvPice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is updated before each so that a break leaves
    // it on the first missing view. For example, with back and recycler_view present but search
    // absent, the message names R.id.search.
    missingId: {
      id = R.id.back;
      NGSVGImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      // A plain TextView under search_content throws ClassCastException here, since the declared
      // type is EditText.
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.selection_type;
      LinearLayout selectionType = ViewBindings.findChildViewById(rootView, id);
      if (selectionType == null) {
        break missingId;
      }

      id = R.id.state_view;
      // stateView is a child AGStateLayout, separate from the LinearLayout root.
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      // Typed as plain View, so tool_bar_space may be any view class.
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_group_members;
      TextView tvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembers == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_pice;
      TextView tvPice = ViewBindings.findChildViewById(rootView, id);
      if (tvPice == null) {
        break missingId;
      }

      return new FragmentChatRecordBinding((LinearLayout) rootView, back, recyclerView, search,
          searchContent, selectionType, stateView, toolBarSpace, tvGroupMembers, tvLink, tvPice);
    }
    // getResourceName converts the int id to its package:type/entry name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_publish_tag layout, whose root is a FrameLayout, to seven typed child views
 * found by id below it. inflate builds the tree and passes the root to bind. bind checks the ids
 * in field order and creates the instance through the private constructor only when all seven are
 * present. Otherwise the first missing id is named in a NullPointerException.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.zalbemex.boom.R;

public final class FragmentPublishTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView recentUseTips;

  @NonNull
  public final TextView save;

  @NonNull
  public final NGLineBreakLayout tagListview;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvBar;

  private FragmentPublishTagBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText input,
      @NonNull ImageView ivClose, @NonNull TextView recentUseTips, @NonNull TextView save,
      @NonNull NGLineBreakLayout tagListview, @NonNull View toolBarSpace,
      @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.input = input;
    this.ivClose = ivClose;
    this.recentUseTips = recentUseTips;
    this.save = save;
    this.tagListview = tagListview;
    this.toolBarSpace = toolBarSpace;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so root is the layout's own
    // FrameLayout. The parent is needed, non-null, only when attachToParent asks for the manual
    // addView.
    View root = inflater.inflate(R.layout.fragment_publish_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each failed lookup leaves id on that view, so the error names the earliest missing one in
      // this order. For example, with save and tv_bar both absent, the message names save.
      id = R.id.input;
      ClearEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recent_use_tips;
      TextView recentUseTips = ViewBindings.findChildViewById(rootView, id);
      if (recentUseTips == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tag_listview;
      // Here tag_listview must be a line-break layout, not a RecyclerView. The generic lookup
      // enforces the type declared in this binding through the assignment's cast, so a view of
      // another class with this id throws ClassCastException.
      NGLineBreakLayout tagListview = ViewBindings.findChildViewById(rootView, id);
      if (tagListview == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed, so a missing child
      // is always reported before a wrong root type would appear as ClassCastException.
      return new FragmentPublishTagBinding((FrameLayout) rootView, input, ivClose, recentUseTips,
          save, tagListview, toolBarSpace, tvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

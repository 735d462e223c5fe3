/*
 * Holds typed references to the views of the follow header layout, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * searches for each of the five required children by ID and throws on the first one that is
 * absent. Otherwise it hands the root and children to the private constructor, which stores them
 * once in final fields.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutIndexFollowHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ltHeader;

  @NonNull
  public final RecyclerView lvVisitor;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvNoneTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutIndexFollowHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ltHeader, @NonNull RecyclerView lvVisitor,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvNoneTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ltHeader = ltHeader;
    this.lvVisitor = lvVisitor;
    this.tvAll = tvAll;
    this.tvNoneTitle = tvNoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent only
    // supplies layout parameters and addView below does the attaching; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_index_follow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexFollowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. Lookups
    // run in this fixed order and stop at the first null: if ltHeader and lvVisitor are found but
    // tvAll is not, id is R.id.tvAll at the break, and tvNoneTitle and tvTitle are never searched.
    missingId: {
      id = R.id.ltHeader;
      ConstraintLayout ltHeader = ViewBindings.findChildViewById(rootView, id);
      if (ltHeader == null) {
        break missingId;
      }

      id = R.id.lvVisitor;
      RecyclerView lvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (lvVisitor == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvNoneTitle;
      AppCompatTextView tvNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child was found.
      return new LayoutIndexFollowHeaderBinding((FrameLayout) rootView, ltHeader, lvVisitor, tvAll,
          tvNoneTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

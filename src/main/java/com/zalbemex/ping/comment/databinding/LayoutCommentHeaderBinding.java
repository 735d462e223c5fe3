/*
 * Wraps the comment header layout in a typed holder that exposes its LinearLayout root and its
 * single SegmentTabLayout child. Both inflate methods end in bind, and callers holding a view can
 * also call bind directly. bind checks the child is present before it calls the private
 * constructor, so any binding it returns holds both views.
 */
package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.zalbemex.boom.R;

public final class LayoutCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayoutSegment;

  private LayoutCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout tabLayoutSegment) {
    this.rootView = rootView;
    this.tabLayoutSegment = tabLayoutSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tab_layout_segment;
      SegmentTabLayout tabLayoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSegment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutCommentHeaderBinding((LinearLayout) rootView, tabLayoutSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

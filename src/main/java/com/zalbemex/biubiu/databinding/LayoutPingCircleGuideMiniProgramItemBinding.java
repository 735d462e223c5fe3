/*
 * Binds layout_ping_circle_guide_mini_program_item, a LinearLayout root with a mini_program text
 * and a view_line divider. inflate builds the tree and calls bind, which looks up both children
 * and either returns the binding or throws naming the first one absent.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutPingCircleGuideMiniProgramItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miniProgram;

  @NonNull
  public final View viewLine;

  private LayoutPingCircleGuideMiniProgramItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView miniProgram, @NonNull View viewLine) {
    this.rootView = rootView;
    this.miniProgram = miniProgram;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPingCircleGuideMiniProgramItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from a parent, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingCircleGuideMiniProgramItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ping_circle_guide_mini_program_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingCircleGuideMiniProgramItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mini_program;
      TextView miniProgram = ViewBindings.findChildViewById(rootView, id);
      if (miniProgram == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is also an id in layout_ping_circle_guide_item, but findChildViewById only
      // searches below rootView, so the lookup resolves within this layout's own tree.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutPingCircleGuideMiniProgramItemBinding((LinearLayout) rootView, miniProgram,
          viewLine);
    }
    // If mini_program is missing, the second lookup never runs and id stays R.id.mini_program.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout loaded from R.layout.layout_wind_vane, rooted in a BLLinearLayout,
 * to typed fields; the field names use ZenlaRex where the resource names differ. inflate loads the
 * layout and passes its root to bind. bind looks up four children in order and throws naming the
 * first one that is absent, so a returned binding has no null field.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutZenlaRexBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final FrameLayout flHotTopicTreeEntry;

  @NonNull
  public final PhenixImageView ivZenlaRex;

  /**
   * Found by ID among the root's descendants, so this is a child view, separate from the root even
   * though both are BLLinearLayout.
   */
  @NonNull
  public final BLLinearLayout llBg;

  @NonNull
  public final TextView tvZenlaRex;

  private LayoutZenlaRexBinding(@NonNull BLLinearLayout rootView,
      @NonNull FrameLayout flHotTopicTreeEntry, @NonNull PhenixImageView ivZenlaRex,
      @NonNull BLLinearLayout llBg, @NonNull TextView tvZenlaRex) {
    this.rootView = rootView;
    this.flHotTopicTreeEntry = flHotTopicTreeEntry;
    this.ivZenlaRex = ivZenlaRex;
    this.llBg = llBg;
    this.tvZenlaRex = tvZenlaRex;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZenlaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZenlaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; the view is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wind_vane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZenlaRexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so the throw below can name whichever lookup came back null
    // first. For example, a missing ll_bg stops the block before tv_wind_vane is tried, and the
    // message names ll_bg.
    missingId: {
      id = R.id.fl_hot_topic_tree_entry;
      FrameLayout flHotTopicTreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (flHotTopicTreeEntry == null) {
        break missingId;
      }

      id = R.id.iv_wind_vane;
      PhenixImageView ivZenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (ivZenlaRex == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      BLLinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_wind_vane;
      TextView tvZenlaRex = ViewBindings.findChildViewById(rootView, id);
      if (tvZenlaRex == null) {
        break missingId;
      }

      // The cast to BLLinearLayout runs only after all four lookups succeed; a root of another
      // class throws ClassCastException here.
      return new LayoutZenlaRexBinding((BLLinearLayout) rootView, flHotTopicTreeEntry, ivZenlaRex,
          llBg, tvZenlaRex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

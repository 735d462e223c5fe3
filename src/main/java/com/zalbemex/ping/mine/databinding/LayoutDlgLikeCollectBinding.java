/*
 * Binds the `layout_dlg_like_collect` layout, whose root is a `FrameLayout`, to typed fields for
 * its divider, two frame containers, background image, content column and three text views. Both
 * `inflate` overloads create the view tree and pass it to `bind`. `bind` looks up every child in a
 * fixed order and builds the binding only if all are found. Otherwise it throws naming the first
 * missing id.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutDlgLikeCollectBinding implements ViewBinding {
  /**
   * Root returned by `getRoot`; unlike the game binding, it is cast only in the final return, so a
   * root of the wrong type fails only after all children were found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain `View`, so any view class with the `divider_line` id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ImageView ivLikeBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Only `bind` calls this, and only with non-null views, so each field can be read without null
   * checks.
   */
  private LayoutDlgLikeCollectBinding(@NonNull FrameLayout rootView, @NonNull View dividerLine,
      @NonNull FrameLayout flCollect, @NonNull FrameLayout flLike, @NonNull ImageView ivLikeBg,
      @NonNull LinearLayout llContent, @NonNull TextView tvCollectCount,
      @NonNull TextView tvConfirm, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.flCollect = flCollect;
    this.flLike = flLike;
    this.ivLikeBg = ivLikeBg;
    this.llContent = llContent;
    this.tvCollectCount = tvCollectCount;
    this.tvConfirm = tvConfirm;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDlgLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlgLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` for correct `LayoutParams` but never attaches here; attaching,
    // when requested, is done once by `addView` and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.layout_dlg_like_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlgLikeCollectBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // `id` is set before each search, so on a break it holds the first absent view in this order;
    // if both `fl_like` and `tv_confirm` are missing, `fl_like` is named.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_like_bg;
      ImageView ivLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The `(FrameLayout)` cast runs here, after every lookup, and throws `ClassCastException` if
      // the supplied root is another view type.
      return new LayoutDlgLikeCollectBinding((FrameLayout) rootView, dividerLine, flCollect, flLike,
          ivLikeBg, llContent, tvCollectCount, tvConfirm, tvLikeCount);
    }
    // Converts the leftover id into a resource name for a readable `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

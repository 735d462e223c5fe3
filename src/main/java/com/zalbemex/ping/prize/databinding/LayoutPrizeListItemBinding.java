/*
 * Binding for one prize row: a LinearLayout root with the image ivPrizeImg and the text views
 * tvPrizeDeadline and tvPrizeNum. inflate builds R.layout.layout_prize_list_item and passes the
 * root to bind. bind finds the three children by id in field order and throws a
 * NullPointerException naming the first absent one.
 */
package com.zalbemex.ping.prize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

public final class LayoutPrizeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivPrizeImg;

  @NonNull
  public final TextView tvPrizeDeadline;

  @NonNull
  public final TextView tvPrizeNum;

  /**
   * Private, so bind is the only way in, after all lookups succeed.
   */
  private LayoutPrizeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivPrizeImg, @NonNull TextView tvPrizeDeadline,
      @NonNull TextView tvPrizeNum) {
    this.rootView = rootView;
    this.ivPrizeImg = ivPrizeImg;
    this.tvPrizeDeadline = tvPrizeDeadline;
    this.tvPrizeNum = tvPrizeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it starts detached and gets no layout parameters from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the row is added at most once, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_prize_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break exits the block it still holds the id that
    // failed. For example, it is R.id.tv_prize_num if only that view is absent.
    missingId: {
      id = R.id.iv_prize_img;
      NorrirelImageView ivPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImg == null) {
        break missingId;
      }

      id = R.id.tv_prize_deadline;
      TextView tvPrizeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDeadline == null) {
        break missingId;
      }

      id = R.id.tv_prize_num;
      TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutPrizeListItemBinding((LinearLayout) rootView, ivPrizeImg, tvPrizeDeadline,
          tvPrizeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

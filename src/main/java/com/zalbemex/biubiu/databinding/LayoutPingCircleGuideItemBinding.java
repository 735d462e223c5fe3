/*
 * Binds layout_ping_circle_guide_item, a LinearLayout root with a background container, an
 * NGRecyclerView, a notice text and a divider view. The same bind runs on its own and also from
 * LayoutPingListItemBinding for the included ll_circle_guide view. A missing child here therefore
 * also fails binding of that list item.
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

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;

public final class LayoutPingCircleGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatRecordBg;

  @NonNull
  public final NGRecyclerView recyclerView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View viewLine;

  private LayoutPingCircleGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatRecordBg, @NonNull NGRecyclerView recyclerView,
      @NonNull TextView tvNotice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llChatRecordBg = llChatRecordBg;
    this.recyclerView = recyclerView;
    this.tvNotice = tvNotice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPingCircleGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingCircleGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attachToParent only decides whether it is then added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_ping_circle_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingCircleGuideItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_chat_record_bg;
      LinearLayout llChatRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (llChatRecordBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is kept as a plain View, so a view of any type with this id satisfies the lookup;
      // only its presence is checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutPingCircleGuideItemBinding((LinearLayout) rootView, llChatRecordBg,
          recyclerView, tvNotice, viewLine);
    }
    // id names the first missing child in the order ll_chat_record_bg, recycler_view, tv_notice,
    // view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the load-more row of the topic search list, whose root is a FrameLayout, so its six
 * children can be used as typed fields. Those children are three LinearLayout groups, a TextView,
 * an ImageView and a LoadingView. inflate creates the views and hands the root to bind, which
 * looks up each child by id and builds the holder only when all are found. Nothing here changes
 * visibility or state; the fields are plain references for callers to act on.
 */
package com.zalbemex.ping.post.databinding;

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
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;

public final class LayoutTopicSearchItemChildLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView loadMore;

  /**
   * The lookup in bind() is generic, so the assignment holds an implicit cast. If the view found
   * under lottie_view is not a LoadingView, it throws ClassCastException rather than taking the
   * missing-id path.
   */
  @NonNull
  public final LoadingView lottieView;

  private LayoutTopicSearchItemChildLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout llLoadFail, @NonNull LinearLayout llLoadMore,
      @NonNull LinearLayout llLoading, @NonNull TextView loadMore, @NonNull LoadingView lottieView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.llLoadFail = llLoadFail;
    this.llLoadMore = llLoadMore;
    this.llLoading = llLoading;
    this.loadMore = loadMore;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicSearchItemChildLoadMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicSearchItemChildLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that when asked, so attachToParent true
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_topic_search_item_child_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTopicSearchItemChildLoadMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed and skips every lookup after it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      LinearLayout llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_load_more;
      LinearLayout llLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LoadingView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only after all six views were found, so no field of the binding is null.
      return new LayoutTopicSearchItemChildLoadMoreBinding((FrameLayout) rootView, arrow,
          llLoadFail, llLoadMore, llLoading, loadMore, lottieView);
    }
    // Example: arrow is found, then id is set to the ll_load_fail id and that lookup returns null.
    // Control leaves the block and this line turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a search result header made of two LinearLayout containers and five
 * TextViews. inflate builds it from R.layout.layout_search_result_header and passes the root to
 * bind. bind resolves the seven children in a fixed order and returns the holder only when all
 * exist. Otherwise the first missing one is named in the thrown exception.
 */
package com.zalbemex.ping.search.databinding;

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

@SuppressWarnings("ALL")
public final class LayoutSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicContentItem;

  @NonNull
  public final LinearLayout llTopicTitleItem;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private; bind is the only caller, so every field is set and non-null once an instance exists.
   */
  private LayoutSearchResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicContentItem, @NonNull LinearLayout llTopicTitleItem,
      @NonNull TextView tvContentTitle, @NonNull TextView tvTopic1, @NonNull TextView tvTopic2,
      @NonNull TextView tvTopicMore, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.llTopicContentItem = llTopicContentItem;
    this.llTopicTitleItem = llTopicTitleItem;
    this.tvContentTitle = tvContentTitle;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so layout params are resolved, then added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so on a break the name in the message matches the view that
    // failed; views found earlier are discarded.
    missingId: {
      id = R.id.ll_topic_content_item;
      // findChildViewById searches the tree under rootView and returns null when no view carries
      // the id.
      LinearLayout llTopicContentItem = ViewBindings.findChildViewById(rootView, id);
      if (llTopicContentItem == null) {
        break missingId;
      }

      id = R.id.ll_topic_title_item;
      LinearLayout llTopicTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_1;
      // tv_topic_1 and tv_topic_2 are checked separately, so a layout with only one of them still
      // fails.
      TextView tvTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_2;
      TextView tvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all seven children are found.
      return new LayoutSearchResultHeaderBinding((LinearLayout) rootView, llTopicContentItem,
          llTopicTitleItem, tvContentTitle, tvTopic1, tvTopic2, tvTopicMore, tvTopicTitle);
    }
    // Example: with tv_topic_more missing, the five earlier checks pass, the sixth breaks out, and
    // the message names tv_topic_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

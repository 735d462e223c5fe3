/*
 * Binds a recommended topic chip: a FrameLayout root holding one BLTextView. inflate builds it
 * from R.layout.layout_search_recommend_topic_item, adds it to the parent only when asked, and
 * passes the root to bind. bind finds the text view by id and wraps both views, or throws an
 * exception naming the missing id.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("ALL")
public final class LayoutSearchRecommendTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BLTextView rather than TextView, so callers get that class's API without casting.
   */
  @NonNull
  public final BLTextView topicRecommendTv;

  private LayoutSearchRecommendTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView topicRecommendTv) {
    this.rootView = rootView;
    this.topicRecommendTv = topicRecommendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_recommend_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecommendTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_recommend_tv;
      // Searches below rootView; a null result breaks out of the block with id still set to
      // topic_recommend_tv.
      BLTextView topicRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (topicRecommendTv == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-view error.
      return new LayoutSearchRecommendTopicItemBinding((FrameLayout) rootView, topicRecommendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

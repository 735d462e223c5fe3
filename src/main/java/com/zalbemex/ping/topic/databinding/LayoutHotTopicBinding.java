/*
 * Wraps the hot-topic layout so callers get typed references to its title, view-all row and topic
 * list. Either inflate overload builds the view tree and passes it to bind, which resolves each
 * required child by id and builds the holder; bind also accepts a tree inflated elsewhere.
 */
package com.zalbemex.ping.topic.databinding;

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
import com.zalbemex.ping.topic.topicsquare.widget.SlideEnterRecyclerview;

public final class LayoutHotTopicBinding implements ViewBinding {
  /**
   * The root of the tree; llHot below is the same object, because bind casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final SlideEnterRecyclerview rvHotTopic;

  @NonNull
  public final TextView tvTitle;

  private LayoutHotTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llViewAll, @NonNull SlideEnterRecyclerview rvHotTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHot = llHot;
    this.llViewAll = llViewAll;
    this.rvHotTopic = rvHotTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must also pass a non-null parent, since addView is then
   * called on it.
   */
  @NonNull
  public static LayoutHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets the parent
    // shape the root's layout params, while this method does the attaching itself.
    View root = inflater.inflate(R.layout.layout_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The root itself serves as llHot, so no lookup is made for it. A root that is not a
      // LinearLayout fails this cast with ClassCastException before any child is checked.
      LinearLayout llHot = (LinearLayout) rootView;

      id = R.id.ll_view_all;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      SlideEnterRecyclerview rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHotTopicBinding((LinearLayout) rootView, llHot, llViewAll, rvHotTopic,
          tvTitle);
    }
    // getResourceName gives text of the form package:id/name, for example ending in id/tv_title
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

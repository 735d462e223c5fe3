/*
 * Binds the topic focus item layout, exposing its activity time, challenge tag, description and
 * name text views plus a divider view. inflate creates the tree and calls bind, which finds five
 * children by id and constructs the holder only when all are present. The result is immutable, and
 * getRoot returns the LinearLayout it was built on.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutTopicFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvActivityTime;

  @NonNull
  public final AppCompatTextView tvChallengesTag;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTopicName;

  /**
   * Declared as a plain View, so the divider element in the layout may be of any view class
   * without breaking this lookup.
   */
  @NonNull
  public final View viewDividingLine;

  private LayoutTopicFocusItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvActivityTime, @NonNull AppCompatTextView tvChallengesTag,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTopicName,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.tvActivityTime = tvActivityTime;
    this.tvChallengesTag = tvChallengesTag;
    this.tvDesc = tvDesc;
    this.tvTopicName = tvTopicName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * XML width and height are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutTopicFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicFocusItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Each step records its id before the lookup, so the shared error path after the block reports
    // the exact missing view. For example, it reports tv_challenges_tag when tvActivityTime was
    // found but the tag was not.
    missingId: {
      id = R.id.tv_activity_time;
      AppCompatTextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_challenges_tag;
      AppCompatTextView tvChallengesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only if all five lookups returned non-null views. The cast of the root to
      // LinearLayout can still throw ClassCastException.
      return new LayoutTopicFocusItemBinding((LinearLayout) rootView, tvActivityTime,
          tvChallengesTag, tvDesc, tvTopicName, viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

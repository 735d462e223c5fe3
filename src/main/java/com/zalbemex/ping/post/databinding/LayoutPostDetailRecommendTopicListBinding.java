/*
 * Binds the recommended topic list layout: a LinearLayout root containing an NGLineBreakLayout and
 * a divider view. Every binding is created through bind. bind runs either directly on an existing
 * root or after inflate builds, and optionally attaches, a fresh root. It checks both children
 * before building the binding, whose fields are all final.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;

public final class LayoutPostDetailRecommendTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGLineBreakLayout ltRecommendTopics;

  @NonNull
  public final View vDivider;

  private LayoutPostDetailRecommendTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull NGLineBreakLayout ltRecommendTopics, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ltRecommendTopics = ltRecommendTopics;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailRecommendTopicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailRecommendTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the overload's attachToParent flag alone decides whether the root is
    // added to parent.
    View root = inflater.inflate(R.layout.layout_post_detail_recommend_topic_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailRecommendTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to one error path, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.ltRecommendTopics;
      NGLineBreakLayout ltRecommendTopics = ViewBindings.findChildViewById(rootView, id);
      if (ltRecommendTopics == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, even though both
      // children were found.
      return new LayoutPostDetailRecommendTopicListBinding((LinearLayout) rootView,
          ltRecommendTopics, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the guide's step layout: bind finds the guide block, the topic RecyclerView,
 * the feedback text, the tip and the title under the given root, and the private constructor keeps
 * them as fields. Only the three-argument inflate exists here, so callers choose the parent. Both
 * paths end in bind, which throws rather than return a partly filled binding.
 */
package com.zalbemex.ping.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * Binding for layout_select_platform_and_topic_step, the topic step of the interest guide: its
 * title and tip (in llGuide), the thanks text of the feedback mode, and the topic list.
 */
public final class LayoutSelectPlatformAndTopicStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectPlatformAndTopicStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuide, @NonNull RecyclerView lvContent, @NonNull TextView tvFeedBack,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.lvContent = lvContent;
    this.tvFeedBack = tvFeedBack;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPlatformAndTopicStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Adding the root to it happens
    // afterward, and only when requested.
    View root = inflater.inflate(R.layout.layout_select_platform_and_topic_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPlatformAndTopicStepBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break below leaves id on the missing view. If, say, tvTip is
    // absent, id is R.id.tvTip and the thrown message names that resource.
    int id;
    missingId: {
      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }
      id = R.id.lvContent;
      RecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }
      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new LayoutSelectPlatformAndTopicStepBinding((LinearLayout) rootView, llGuide,
          lvContent, tvFeedBack, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

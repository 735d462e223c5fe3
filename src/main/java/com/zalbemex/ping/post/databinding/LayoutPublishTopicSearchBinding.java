/*
 * Wraps a topic-search panel layout whose views are merged straight into a caller-supplied parent,
 * giving typed access to its two image views, two linear containers and two RecyclerViews. inflate
 * adds the layout's children to the parent, and bind then looks up each required child under that
 * parent, so the parent itself serves as the root. bind either returns a binding holding every
 * view or throws naming the first id it could not find.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

import java.util.Objects;

/**
 * Instances exist only through bind, so every public field is set once an instance is returned.
 */
public final class LayoutPublishTopicSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddEmoji;

  @NonNull
  public final ImageView ivAddTopic;

  @NonNull
  public final LinearLayout ivUnfold;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final RecyclerView lvRelatedTopic;

  @NonNull
  public final RecyclerView rvTopicSearch;

  private LayoutPublishTopicSearchBinding(@NonNull View rootView, @NonNull ImageView ivAddEmoji,
      @NonNull ImageView ivAddTopic, @NonNull LinearLayout ivUnfold,
      @NonNull LinearLayout llAddTopic, @NonNull RecyclerView lvRelatedTopic,
      @NonNull RecyclerView rvTopicSearch) {
    this.rootView = rootView;
    this.ivAddEmoji = ivAddEmoji;
    this.ivAddTopic = ivAddTopic;
    this.ivUnfold = ivUnfold;
    this.llAddTopic = llAddTopic;
    this.lvRelatedTopic = lvRelatedTopic;
    this.rvTopicSearch = rvTopicSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches into this parent and bind then searches it,
    // so a null parent is rejected up front with a NullPointerException carrying the message
    // "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_publish_topic_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPublishTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id set to
    // that view's id and the code after the block can report exactly which one is missing; checks
    // run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_add_emoji;
      ImageView ivAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmoji == null) {
        break missingId;
      }

      id = R.id.iv_add_topic;
      ImageView ivAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopic == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      LinearLayout ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.ll_add_topic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.lv_related_topic;
      RecyclerView lvRelatedTopic = ViewBindings.findChildViewById(rootView, id);
      if (lvRelatedTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_search;
      RecyclerView rvTopicSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicSearch == null) {
        break missingId;
      }

      return new LayoutPublishTopicSearchBinding(rootView, ivAddEmoji, ivAddTopic, ivUnfold,
          llAddTopic, lvRelatedTopic, rvTopicSearch);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

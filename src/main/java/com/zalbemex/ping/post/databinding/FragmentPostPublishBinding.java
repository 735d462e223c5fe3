/*
 * Binds the fragment_post_publish layout to twenty-four children looked up by id, plus the root
 * itself. inflate creates the view tree and hands its root to bind. bind walks the required ids
 * one at a time, casts the root into container, and passes everything to the private constructor.
 * Any missing child stops the walk, and the first absent id is turned into its resource name for a
 * NullPointerException. Every field is final and set only in the constructor, so a binding either
 * holds all of its views or is never created.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.publish.PostMultiChooser;
import com.zalbemex.ping.post.publish.PublishTopicSearchView;
import com.zalbemex.ping.topic.widget.TopicEditText;
import com.zalbemex.ping.uikit.emoji.EmojiPanelView;
import com.zalbemex.ping.uikit.widget.AdaptiveLinearLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.noober.background.view.BLLinearLayout;

public final class FragmentPostPublishBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsLinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatCheckBox cbImageSelectCheck;

  /**
   * Same object as rootView: bind casts the root for this field and passes the same root to the
   * constructor again, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final CustomInsetsLinearLayout container;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TopicEditText editText;

  @NonNull
  public final EmojiPanelView emojiPanel;

  @NonNull
  public final LinearLayout flCheckBox;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivIntoS;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final BLLinearLayout llAchievement;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llGotoAchievement;

  /**
   * The field holds the ViewStub itself, not what it inflates. After ViewStub.inflate() the stub
   * removes itself from the hierarchy, so this reference no longer points into the live tree.
   * Binding that same root again would then fail on ll_guide unless something else carries that
   * id.
   */
  @NonNull
  public final ViewStub llGuide;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final AdaptiveLinearLayout llPosition;

  @NonNull
  public final PostMultiChooser postMultiChooser;

  @NonNull
  public final PublishTopicSearchView publishTopicSearch;

  @NonNull
  public final NestedScrollView slInput;

  @NonNull
  public final View splitLine;

  @NonNull
  public final RecyclerView tagListview;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and many share a type: four LinearLayouts, three ImageViews and three
   * TextViews. Swapping two of them in the call at the end of bind would still compile and
   * silently bind the wrong views, so the order must stay in step with the parameters.
   */
  private FragmentPostPublishBinding(@NonNull CustomInsetsLinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatCheckBox cbImageSelectCheck,
      @NonNull CustomInsetsLinearLayout container, @NonNull CoordinatorLayout contentView,
      @NonNull TopicEditText editText, @NonNull EmojiPanelView emojiPanel,
      @NonNull LinearLayout flCheckBox, @NonNull ImageView ivAchievement,
      @NonNull ImageView ivIntoS, @NonNull ImageView ivLocation,
      @NonNull BLLinearLayout llAchievement, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llGotoAchievement, @NonNull ViewStub llGuide,
      @NonNull LinearLayout llInputContainer, @NonNull AdaptiveLinearLayout llPosition,
      @NonNull PostMultiChooser postMultiChooser,
      @NonNull PublishTopicSearchView publishTopicSearch, @NonNull NestedScrollView slInput,
      @NonNull View splitLine, @NonNull RecyclerView tagListview, @NonNull SubToolBar toolbar,
      @NonNull TextView tvAchievement, @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbImageSelectCheck = cbImageSelectCheck;
    this.container = container;
    this.contentView = contentView;
    this.editText = editText;
    this.emojiPanel = emojiPanel;
    this.flCheckBox = flCheckBox;
    this.ivAchievement = ivAchievement;
    this.ivIntoS = ivIntoS;
    this.ivLocation = ivLocation;
    this.llAchievement = llAchievement;
    this.llCheck = llCheck;
    this.llGotoAchievement = llGotoAchievement;
    this.llGuide = llGuide;
    this.llInputContainer = llInputContainer;
    this.llPosition = llPosition;
    this.postMultiChooser = postMultiChooser;
    this.publishTopicSearch = publishTopicSearch;
    this.slInput = slInput;
    this.splitLine = splitLine;
    this.tagListview = tagListview;
    this.toolbar = toolbar;
    this.tvAchievement = tvAchievement;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CustomInsetsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Manual
    // attachment afterward requires a non-null parent, while passing parent even when not
    // attaching still gives the inflater a parent to build layout params from.
    View root = inflater.inflate(R.layout.fragment_post_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CustomInsetsLinearLayout whose descendants carry all
   * twenty-four ids with matching view classes. A missing id ends in NullPointerException, a wrong
   * class in ClassCastException, and a wrong root type in ClassCastException at the container cast
   * or the final constructor call.
   */
  @NonNull
  public static FragmentPostPublishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checks follow field order, and id is overwritten before each lookup, so it names whichever
      // view failed. For example, if tv_location and tv_time were both missing, tv_location is
      // checked first, breaks out, and is the only one reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cb_image_select_check;
      // findChildViewById returns a generic type, so the assignment inserts a cast. A view with
      // this id that is not an AppCompatCheckBox throws ClassCastException here instead of
      // reaching the missing-view report.
      AppCompatCheckBox cbImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbImageSelectCheck == null) {
        break missingId;
      }

      // The root is taken by cast because the lookup helper searches only below the root and could
      // never return it. This cast runs after the appbar and checkbox lookups, so those are
      // reported missing before a wrong root type would surface.
      CustomInsetsLinearLayout container = (CustomInsetsLinearLayout) rootView;

      id = R.id.content_view;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TopicEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.fl_check_box;
      LinearLayout flCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (flCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_into_s;
      ImageView ivIntoS = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoS == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      BLLinearLayout llAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llAchievement == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_goto_achievement;
      LinearLayout llGotoAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llGotoAchievement == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      ViewStub llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_position;
      AdaptiveLinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.post_multi_chooser;
      PostMultiChooser postMultiChooser = ViewBindings.findChildViewById(rootView, id);
      if (postMultiChooser == null) {
        break missingId;
      }

      id = R.id.publish_topic_search;
      PublishTopicSearchView publishTopicSearch = ViewBindings.findChildViewById(rootView, id);
      if (publishTopicSearch == null) {
        break missingId;
      }

      id = R.id.sl_input;
      NestedScrollView slInput = ViewBindings.findChildViewById(rootView, id);
      if (slInput == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tag_listview;
      RecyclerView tagListview = ViewBindings.findChildViewById(rootView, id);
      if (tagListview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Root and children are passed in the constructor's parameter order. The root appears twice,
      // once as rootView and once as container, which is the same reference.
      return new FragmentPostPublishBinding((CustomInsetsLinearLayout) rootView, appbar,
          cbImageSelectCheck, container, contentView, editText, emojiPanel, flCheckBox,
          ivAchievement, ivIntoS, ivLocation, llAchievement, llCheck, llGotoAchievement, llGuide,
          llInputContainer, llPosition, postMultiChooser, publishTopicSearch, slInput, splitLine,
          tagListview, toolbar, tvAchievement, tvLocation, tvTime);
    }
    // getResourceName maps the integer id to its package:type/entry name for the message. That
    // message carries the name of the first id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

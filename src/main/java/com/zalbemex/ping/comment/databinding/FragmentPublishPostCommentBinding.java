/*
 * Holds typed references to the views of the fragment_publish_post_comment layout, whose root is a
 * CustomInsetsLinearLayout. inflate inflates the layout, optionally attaches it to a parent, and
 * then calls bind. bind casts the root, which doubles as container, and looks up each child by id
 * in a fixed order. The first child that is absent stops the lookups, and bind throws a
 * NullPointerException naming that id. Otherwise bind passes every view to the private
 * constructor.
 */
package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.comment.input.widget.CommentEditText;
import com.zalbemex.ping.comment.widget.MaxHeightScrollView;
import com.zalbemex.ping.uikit.emoji.EmojiPanelView;

public final class FragmentPublishPostCommentBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsLinearLayout rootView;

  @NonNull
  public final CustomInsetsLinearLayout container;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final CommentEditText editText;

  @NonNull
  public final EmojiPanelView emojiPanel;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so instances come only from bind, and inflate also goes through bind.
   */
  private FragmentPublishPostCommentBinding(@NonNull CustomInsetsLinearLayout rootView,
      @NonNull CustomInsetsLinearLayout container, @NonNull LinearLayout contentView,
      @NonNull CardView cvImg, @NonNull CommentEditText editText,
      @NonNull EmojiPanelView emojiPanel, @NonNull View emptyView, @NonNull ImageView ivDel,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivLoading, @NonNull ImageView ivMask,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivUpload, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInputContainer, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView tvError, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.container = container;
    this.contentView = contentView;
    this.cvImg = cvImg;
    this.editText = editText;
    this.emojiPanel = emojiPanel;
    this.emptyView = emptyView;
    this.ivDel = ivDel;
    this.ivEmoji = ivEmoji;
    this.ivLoading = ivLoading;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivUpload = ivUpload;
    this.llBottom = llBottom;
    this.llInputContainer = llInputContainer;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public CustomInsetsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_publish_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishPostCommentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id holding the missing
    // view's id. The code after this block runs only after a break, because the successful path
    // returns from inside it.
    missingId: {
      // A root that is not a CustomInsetsLinearLayout throws ClassCastException here, before any
      // child is looked up.
      CustomInsetsLinearLayout container = (CustomInsetsLinearLayout) rootView;

      // The lookup order decides which id is reported when several are absent: only the first one
      // in this order appears in the message.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.edit_text;
      CommentEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the binding root and once as container.
      return new FragmentPublishPostCommentBinding((CustomInsetsLinearLayout) rootView, container,
          contentView, cvImg, editText, emojiPanel, emptyView, ivDel, ivEmoji, ivLoading, ivMask,
          ivPhoto, ivUpload, llBottom, llInputContainer, scrollView, tvError, tvPublish);
    }
    // Example: if edit_text is absent, id still equals R.id.edit_text, and the message is "Missing
    // required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

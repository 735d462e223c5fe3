/*
 * Binds the layout_top_comments_item layout, a LinearLayout root whose seven required children
 * become public final fields: an avatar NorrirelImageView, two ExpandableTextViews and four
 * TextViews. inflate builds the tree and passes it to bind, which checks the children one by one
 * in field order and only then calls the private constructor. A missing child stops the search and
 * throws with that child's resource name, so no instance ever has a null field.
 */
package com.zalbemex.ping.gamedetail.databinding;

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
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

public final class LayoutTopCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final ExpandableTextView tvComments;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final ExpandableTextView tvTranslationText;

  private LayoutTopCommentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull NorrirelImageView ivAvatar, @NonNull ExpandableTextView tvComments,
      @NonNull TextView tvNickName, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTranslation, @NonNull ExpandableTextView tvTranslationText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvComments = tvComments;
    this.tvNickName = tvNickName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTranslation = tvTranslation;
    this.tvTranslationText = tvTranslationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches and parent only provides layout
    // params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_top_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avatar, tv_comments, tv_nick_name, tv_source, tv_time,
    // tv_translation, tv_translation_text. The first null breaks out with id still set to that
    // view, so a layout lacking both tv_time and tv_translation reports only tv_time.
    missingId: {
      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      ExpandableTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_text;
      ExpandableTextView tvTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new LayoutTopCommentsItemBinding((LinearLayout) rootView, ivAvatar, tvComments,
          tvNickName, tvSource, tvTime, tvTranslation, tvTranslationText);
    }
    // This is reached only through a break, so id is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_game_intelligence_list_item layout, whose root
 * is a LinearLayout. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root to bind directly. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent, so a returned
 * instance has every field set. All fields are final and assigned once in the private constructor,
 * which only bind calls.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameIntelligenceListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final NorrirelImageView ivAvatar;

  @NonNull
  public final NorrirelImageView ivImage;

  @NonNull
  public final NorrirelImageView ivOne;

  @NonNull
  public final NorrirelImageView ivThree;

  @NonNull
  public final NorrirelImageView ivTwo;

  @NonNull
  public final NGLineBreakLayout lbTagList;

  @NonNull
  public final LinearLayout llAuthr;

  @NonNull
  public final LinearLayout llImageList;

  /**
   * Filled by the root view itself rather than by a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llIntelligenceItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImageListTag;

  @NonNull
  public final TextView tvImageTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as given.
   */
  private LayoutGameIntelligenceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull NorrirelImageView ivAvatar,
      @NonNull NorrirelImageView ivImage, @NonNull NorrirelImageView ivOne,
      @NonNull NorrirelImageView ivThree, @NonNull NorrirelImageView ivTwo,
      @NonNull NGLineBreakLayout lbTagList, @NonNull LinearLayout llAuthr,
      @NonNull LinearLayout llImageList, @NonNull LinearLayout llIntelligenceItem,
      @NonNull TextView tvContent, @NonNull TextView tvImageListTag, @NonNull TextView tvImageTag,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.lbTagList = lbTagList;
    this.llAuthr = llAuthr;
    this.llImageList = llImageList;
    this.llIntelligenceItem = llIntelligenceItem;
    this.tvContent = tvContent;
    this.tvImageListTag = tvImageListTag;
    this.tvImageTag = tvImageTag;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameIntelligenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameIntelligenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be resolved against it, but always with false,
    // so attaching happens in the next step rather than inside the inflater.
    View root = inflater.inflate(R.layout.layout_game_intelligence_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGameIntelligenceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if fl_image and a later id are both absent, fl_image is the
      // one named in the exception.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NorrirelImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_one;
      NorrirelImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      NorrirelImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      NorrirelImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.lb_tag_list;
      NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
      if (lbTagList == null) {
        break missingId;
      }

      id = R.id.ll_authr;
      LinearLayout llAuthr = ViewBindings.findChildViewById(rootView, id);
      if (llAuthr == null) {
        break missingId;
      }

      id = R.id.ll_image_list;
      LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
      if (llImageList == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the root is not a LinearLayout, even
      // after the earlier children were all found.
      LinearLayout llIntelligenceItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image_list_tag;
      TextView tvImageListTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageListTag == null) {
        break missingId;
      }

      id = R.id.tv_image_tag;
      TextView tvImageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTag == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is cast again for the
      // private rootView field.
      return new LayoutGameIntelligenceListItemBinding((LinearLayout) rootView, flImage, ivAvatar,
          ivImage, ivOne, ivThree, ivTwo, lbTagList, llAuthr, llImageList, llIntelligenceItem,
          tvContent, tvImageListTag, tvImageTag, tvNickName, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

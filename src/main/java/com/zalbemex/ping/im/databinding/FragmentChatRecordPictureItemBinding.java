/*
 * Binds the fragment_chat_record_picture_item layout: a LinearLayout root with an ImageView, two
 * TextViews and a NorrirelImageView, exposed as final fields. inflate creates the tree and passes
 * it to bind, which looks up head_portrait, name, picture and send_time in that order. It returns
 * a holder only if all four exist, otherwise throwing NullPointerException with the missing id's
 * resource name.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

/**
 * Picture variant of the record row: picture takes the place of content and is an
 * NorrirelImageView.
 */
public final class FragmentChatRecordPictureItemBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView name;

  @NonNull
  public final NorrirelImageView picture;

  @NonNull
  public final TextView sendTime;

  private FragmentChatRecordPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headPortrait, @NonNull TextView name, @NonNull NorrirelImageView picture,
      @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.name = name;
    this.picture = picture;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRecordPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRecordPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while still
    // returning the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_chat_record_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRecordPictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so a break leaves the id that failed. For example,
      // if head_portrait and name resolve but picture does not, the message names R.id.picture.
      id = R.id.head_portrait;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      // The result is cast to NorrirelImageView, so a view of another type under picture throws
      // ClassCastException.
      NorrirelImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      return new FragmentChatRecordPictureItemBinding((LinearLayout) rootView, headPortrait, name,
          picture, sendTime);
    }
    // Only reached through a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

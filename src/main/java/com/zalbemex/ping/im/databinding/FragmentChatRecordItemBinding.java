/*
 * Binds the fragment_chat_record_item layout: a LinearLayout root with an ImageView and three
 * TextViews under content, name and send_time. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind resolves content, head_portrait, name and send_time in that order
 * and throws on the first that is absent.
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

public final class FragmentChatRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sendTime;

  private FragmentChatRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView headPortrait, @NonNull TextView name, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.content = content;
    this.headPortrait = headPortrait;
    this.name = name;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_record_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // head_portrait must be an ImageView or a subclass; another view type under that id throws
      // ClassCastException on this assignment.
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

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException even after all four children were found.
      return new FragmentChatRecordItemBinding((LinearLayout) rootView, content, headPortrait,
          name, sendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

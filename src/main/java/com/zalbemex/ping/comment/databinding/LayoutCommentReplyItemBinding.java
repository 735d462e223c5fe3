package com.zalbemex.ping.comment.databinding;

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
import com.zalbemex.ping.comment.widget.reply.ReplyTextView;

public final class LayoutCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreReply;

  /**
   * llReply is the same object as rootView, not a separate child, so changing one changes what the
   * other returns.
   */
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvMoreReply;

  @NonNull
  public final ReplyTextView tvReply1;

  @NonNull
  public final ReplyTextView tvReply2;

  private LayoutCommentReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreReply, @NonNull LinearLayout llReply,
      @NonNull TextView tvMoreReply, @NonNull ReplyTextView tvReply1,
      @NonNull ReplyTextView tvReply2) {
    this.rootView = rootView;
    this.llMoreReply = llMoreReply;
    this.llReply = llReply;
    this.tvMoreReply = tvMoreReply;
    this.tvReply1 = tvReply1;
    this.tvReply2 = tvReply2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent lends layout params only, and when the flag is true, the attaching step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ll_more_reply;
      LinearLayout llMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (llMoreReply == null) {
        break missingId;
      }

      // llReply comes from casting the root instead of from a lookup, so it can never be null or
      // cause a failure. As a result, getRoot and llReply return the same view.
      LinearLayout llReply = (LinearLayout) rootView;

      id = R.id.tv_more_reply;
      TextView tvMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReply == null) {
        break missingId;
      }

      // The two reply views are checked in order, so if both are absent, the error names
      // tv_reply_1.
      id = R.id.tv_reply_1;
      ReplyTextView tvReply1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReply1 == null) {
        break missingId;
      }

      id = R.id.tv_reply_2;
      ReplyTextView tvReply2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReply2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llReply, and the cast throws
      // ClassCastException if it is not a LinearLayout.
      return new LayoutCommentReplyItemBinding((LinearLayout) rootView, llMoreReply, llReply,
          tvMoreReply, tvReply1, tvReply2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

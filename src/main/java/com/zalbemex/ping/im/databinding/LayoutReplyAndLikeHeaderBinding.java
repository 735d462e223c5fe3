/*
 * Binds layout_reply_and_like_header, whose three children must each satisfy
 * LayoutReplyAndLikeItemBinding.bind. bind finds each child view by its id and binds it with the
 * item binding straight away. Only after all three succeed does it build the header, holding the
 * three nested bindings. Failures can come from this class's own lookups or from a nested bind.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutReplyAndLikeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder, not a view. Its root and children are reached through its getRoot and fields.
   */
  @NonNull
  public final LayoutReplyAndLikeItemBinding layoutLike;

  @NonNull
  public final LayoutReplyAndLikeItemBinding layoutReply;

  @NonNull
  public final LayoutReplyAndLikeItemBinding layoutSystemMessages;

  private LayoutReplyAndLikeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReplyAndLikeItemBinding layoutLike,
      @NonNull LayoutReplyAndLikeItemBinding layoutReply,
      @NonNull LayoutReplyAndLikeItemBinding layoutSystemMessages) {
    this.rootView = rootView;
    this.layoutLike = layoutLike;
    this.layoutReply = layoutReply;
    this.layoutSystemMessages = layoutSystemMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyAndLikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyAndLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reply_and_like_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyAndLikeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_like;
      // Looked up as a plain View because its children are resolved by the nested bind on the next
      // step.
      View layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }
      // If this child lacks any of the item layout's required views, the nested bind throws its
      // own NullPointerException naming that inner id. The header's message path below is then
      // skipped.
      LayoutReplyAndLikeItemBinding binding_layoutLike = LayoutReplyAndLikeItemBinding.bind(layoutLike);

      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }
      LayoutReplyAndLikeItemBinding binding_layoutReply = LayoutReplyAndLikeItemBinding.bind(layoutReply);

      id = R.id.layout_system_messages;
      View layoutSystemMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemMessages == null) {
        break missingId;
      }
      // The three nested binds run in like, reply, system-messages order, so an error in the like
      // row is reported before any fault in the other two.
      LayoutReplyAndLikeItemBinding binding_layoutSystemMessages = LayoutReplyAndLikeItemBinding.bind(layoutSystemMessages);

      return new LayoutReplyAndLikeHeaderBinding((LinearLayout) rootView, binding_layoutLike,
          binding_layoutReply, binding_layoutSystemMessages);
    }
    // Reached only when one of the three child ids itself is absent, not when a view inside a
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

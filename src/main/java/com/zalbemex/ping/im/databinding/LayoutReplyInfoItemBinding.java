/*
 * Wraps an inflated reply-item layout whose root is a RelativeLayout and exposes ten of its child
 * views as final fields. Callers get an instance in one of two ways: inflate builds the layout and
 * passes its root to bind, or they call bind on a view they already have. bind looks up each child
 * by ID in a fixed order and calls the private constructor only after all ten are found; otherwise
 * it throws, so a returned binding never holds a null view. Each field is assigned once and stays
 * tied to the view tree given at bind time.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.TextAutoFitLinearLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutReplyInfoItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete type, so callers can add the whole
   * item to a container without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a reference to a view inside rootView that bind found under the
   * matching ID, so text, images or listeners set through it act on the live layout.
   */
  @NonNull
  public final NorrirelImageView avatar;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout layoutReference;

  @NonNull
  public final NGLineBreakLayout lbCertification;

  @NonNull
  public final TextAutoFitLinearLayout llNickNameContainer;

  @NonNull
  public final NGTextView tvLink;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Private, so every instance comes from bind, which has already checked every argument against
   * null.
   */
  private LayoutReplyInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NorrirelImageView avatar, @NonNull Button btnReply, @NonNull TextView content,
      @NonNull TextView date, @NonNull LinearLayout layoutReference,
      @NonNull NGLineBreakLayout lbCertification,
      @NonNull TextAutoFitLinearLayout llNickNameContainer, @NonNull NGTextView tvLink,
      @NonNull TextView tvNickName, @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnReply = btnReply;
    this.content = content;
    this.date = date;
    this.layoutReference = layoutReference;
    this.lbCertification = lbCertification;
    this.llNickNameContainer = llNickNameContainer;
    this.tvLink = tvLink;
    this.tvNickName = tvNickName;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout parameters from and
    // the root's layout attributes are not turned into params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent, when given, only supplies layout parameters. Adding
    // the view is done separately below, so bind always receives the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_reply_info_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is assigned before each lookup,
    // so after a break it still names the missing view, and lookups stop at the first failure.
    // Example: if avatar and btn_reply are found but content is not, the break leaves id ==
    // R.id.content, and the error names content even if later views are also missing.
    missingId: {
      id = R.id.avatar;
      NorrirelImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      LinearLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.lb_certification;
      NGLineBreakLayout lbCertification = ViewBindings.findChildViewById(rootView, id);
      if (lbCertification == null) {
        break missingId;
      }

      id = R.id.ll_nick_name_container;
      TextAutoFitLinearLayout llNickNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNickNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_link;
      NGTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type passed to bind throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutReplyInfoItemBinding((RelativeLayout) rootView, avatar, btnReply, content,
          date, layoutReference, lbCertification, llNickNameContainer, tvLink, tvNickName,
          tvSubContent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name so the message is not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

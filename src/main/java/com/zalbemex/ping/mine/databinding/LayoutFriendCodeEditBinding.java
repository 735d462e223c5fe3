/*
 * Binds the layout_friend_code_edit layout, whose root is a BLFrameLayout holding an editor, two
 * icons and a hint text. inflate creates the root detached, attaches it only on request, and
 * passes it to bind. bind resolves the four child ids and throws on the first absent one.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;

public final class LayoutFriendCodeEditBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLEditText edit;

  /**
   * flLayout is not a separate child: bind sets it to rootView itself, so flLayout and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final BLFrameLayout flLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final TextView tvHint;

  private LayoutFriendCodeEditBinding(@NonNull BLFrameLayout rootView, @NonNull BLEditText edit,
      @NonNull BLFrameLayout flLayout, @NonNull ImageView ivDel, @NonNull ImageView ivPwd,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.edit = edit;
    this.flLayout = flLayout;
    this.ivDel = ivDel;
    this.ivPwd = ivPwd;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. A true attachToParent needs a non-null parent, or the
   * addView call throws.
   */
  @NonNull
  public static LayoutFriendCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendCodeEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in the order edit, iv_del, iv_pwd, tv_hint, and id holds the last one tried.
    // If both iv_del and tv_hint are absent, only iv_del is reported.
    missingId: {
      id = R.id.edit;
      BLEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // A cast replaces the lookup because findChildViewById searches the root's children, not the
      // root itself. A root that is not a BLFrameLayout throws ClassCastException here, before
      // iv_del is searched.
      BLFrameLayout flLayout = (BLFrameLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutFriendCodeEditBinding((BLFrameLayout) rootView, edit, flLayout, ivDel, ivPwd,
          tvHint);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

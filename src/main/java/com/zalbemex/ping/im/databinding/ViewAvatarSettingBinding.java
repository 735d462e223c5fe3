/*
 * Binds an avatar setting row whose LinearLayout root holds an SVG arrow image, an avatar image
 * and a title TextView. inflate creates the row and hands it to bind. bind resolves the three
 * children by ID in order and only then builds the binding; a missing child stops the process with
 * a NullPointerException naming it.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class ViewAvatarSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SVG image view class, so the view under R.id.arrow must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final NorrirelImageView avatar;

  @NonNull
  public final TextView title;

  private ViewAvatarSettingBinding(@NonNull LinearLayout rootView, @NonNull SVGImageView arrow,
      @NonNull NorrirelImageView avatar, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked, so bind always receives the row
    // root.
    View root = inflater.inflate(R.layout.view_avatar_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and on a break it names the first missing child. For
    // example, it holds R.id.avatar when the arrow exists but the avatar does not.
    missingId: {
      id = R.id.arrow;
      SVGImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      NorrirelImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ViewAvatarSettingBinding((LinearLayout) rootView, arrow, avatar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

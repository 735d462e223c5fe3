/*
 * Binds a group detail header with a RelativeLayout root and four children: an SVG arrow, an
 * avatar image, a tips text and a title text. It looks up the same arrow, avatar and title IDs as
 * the avatar setting row. bind here also requires tips and casts the root to RelativeLayout, so a
 * LinearLayout root passed to this bind fails.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class ViewGroupDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed fields make the lookups typed too: a view whose class doesn't match its field type fails
   * with ClassCastException instead of a missing-ID error.
   */
  @NonNull
  public final SVGImageView arrow;

  @NonNull
  public final NorrirelImageView avatar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private ViewGroupDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGImageView arrow, @NonNull NorrirelImageView avatar, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only supplies layout parameters here. Adding happens in the next step
    // when attachToParent is true, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_group_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in field order; the first null breaks out with id set to that lookup's ID. With
    // tips missing, the message names tips and title is never looked up.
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewGroupDetailHeaderBinding((RelativeLayout) rootView, arrow, avatar, tips, title);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

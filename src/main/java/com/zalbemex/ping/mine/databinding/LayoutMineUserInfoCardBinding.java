/*
 * Wraps the views of the user-info card layout, which is inflated straight into a caller-supplied
 * parent instead of into a root of its own. inflate adds the layout's views to that parent, and
 * bind then looks up the four child views by id under the same parent, so getRoot returns the
 * parent itself. bind either returns a binding that holds every view or throws an exception naming
 * the first id it could not find.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

import java.util.Objects;

public final class LayoutMineUserInfoCardBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the parent that was passed in, not a
   * view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PhenixImageView ivIconEnd;

  @NonNull
  public final PhenixImageView ivIconStart;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutMineUserInfoCardBinding(@NonNull View rootView, @NonNull PhenixImageView ivIconEnd,
      @NonNull PhenixImageView ivIconStart, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIconEnd = ivIconEnd;
    this.ivIconStart = ivIconStart;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views have nowhere else to go, and the parent
    // becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_mine_user_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMineUserInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the failing id for the
    // message below. For example, if tv_content is absent, the ivIconEnd and ivIconStart lookups
    // succeed and the error names tv_content.
    missingId: {
      id = R.id.iv_icon_end;
      PhenixImageView ivIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEnd == null) {
        break missingId;
      }

      id = R.id.iv_icon_start;
      PhenixImageView ivIconStart = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMineUserInfoCardBinding(rootView, ivIconEnd, ivIconStart, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list row with a checkbox, a game icon and two text views to typed fields. inflate builds
 * the row from layout_short_cut_item and passes the root to bind. bind looks up four IDs in order
 * and, on the first absent one, throws a NullPointerException naming it. A successful bind casts
 * the root to LinearLayout and exposes each found view through a final public field.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutShortCutItemBinding implements ViewBinding {
  /**
   * Holds the bound root, cast to LinearLayout in bind, and is the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final NorrirelImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  /**
   * Arguments are taken in the same order bind finds them; the two TextView parameters must not be
   * swapped, since the compiler cannot catch that.
   */
  private LayoutShortCutItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull NorrirelImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortCutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add the row
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since addView below does that. Parent gives layout params
    // only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_short_cut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortCutItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Matching is by ID only. A view with this ID that is not a CheckBox makes this assignment
      // throw ClassCastException instead of taking the break.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new LayoutShortCutItemBinding((LinearLayout) rootView, checkbox, ivGameIcon,
          tvGameName, tvGameTag);
    }
    // Only a break leads here. If tv_game_name is absent, for example, the first two lookups pass
    // and the message ends with its full resource name such as <package>:id/tv_game_name, while
    // tv_game_tag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

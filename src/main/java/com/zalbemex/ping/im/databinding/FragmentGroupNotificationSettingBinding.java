/*
 * Binds R.layout.fragment_group_notification_setting, under its LinearLayout root, to nine views:
 * a SubToolBar and two parallel sets of RelativeLayout, title TextView, description TextView and
 * Switch, numbered 1 and 2. inflate builds the tree, and bind fetches the views by ID from desc_1
 * through toolbar, checking each for null before moving on. Only if all nine exist does the
 * private constructor run. Otherwise a NullPointerException names the first missing ID.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentGroupNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered field comes from its own ID, with an underscore before the digit, such as desc_1
   * for desc1 and desc_2 for desc2, so finding one of a pair says nothing about the other.
   */
  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final RelativeLayout settingLayout1;

  @NonNull
  public final RelativeLayout settingLayout2;

  /**
   * android.widget.Switch is required here; a different view type under switch_1 or switch_2 fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentGroupNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull RelativeLayout settingLayout1,
      @NonNull RelativeLayout settingLayout2, @NonNull Switch switch1, @NonNull Switch switch2,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.settingLayout1 = settingLayout1;
    this.settingLayout2 = settingLayout2;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the new root, not parent, and bind needs
    // that root to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_group_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupNotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which error a caller sees. If both title_1 and toolbar are missing,
    // id stops at R.id.title_1 and toolbar is never checked.
    missingId: {
      id = R.id.desc_1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.setting_layout_1;
      RelativeLayout settingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout1 == null) {
        break missingId;
      }

      id = R.id.setting_layout_2;
      RelativeLayout settingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout2 == null) {
        break missingId;
      }

      id = R.id.switch_1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when none of the nine checks broke out; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new FragmentGroupNotificationSettingBinding((LinearLayout) rootView, desc1, desc2,
          settingLayout1, settingLayout2, switch1, switch2, title1, title2, toolbar);
    }
    // Resolves the saved numeric ID to its name, for example pkg:id/switch_2, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

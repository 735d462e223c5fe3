/*
 * Binds the fragment_about layout to a LinearLayout root and five children: a SettingLayout
 * container, a SubToolBar toolbar and three text views. The inflate overloads inflate the layout
 * and delegate to bind, which can also be called on an existing tree. bind looks up each id in
 * turn and throws on the first missing one, naming it. Only when all five are found does it build
 * the instance.
 */
package com.zalbemex.ping.core.databinding;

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
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingLayout container;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so each instance is created by bind after all five views are confirmed non-null.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull SettingLayout container,
      @NonNull SubToolBar toolbar, @NonNull TextView tvBuild, @NonNull TextView tvRecordNumber,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.tvBuild = tvBuild;
    this.tvRecordNumber = tvRecordNumber;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Attachment is manual, and it needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is container, toolbar, tv_build, tv_record_number, tv_version; if both toolbar and
    // tv_version are absent, the exception names toolbar because it is checked first.
    missingId: {
      id = R.id.container;
      SettingLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // succeed.
      return new FragmentAboutBinding((LinearLayout) rootView, container, toolbar, tvBuild,
          tvRecordNumber, tvVersion);
    }
    // Uses the id captured before the failed lookup to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

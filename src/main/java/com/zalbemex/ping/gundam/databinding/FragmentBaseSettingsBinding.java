/*
 * Binds the base settings fragment layout to typed view references. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. Bind finds the settings
 * container and the toolbar by id and stores them, with the root, in final fields. Callers then
 * use the public fields and getRoot.
 */
package com.zalbemex.ping.gundam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentBaseSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingLayout container;

  @NonNull
  public final SubToolBar toolbar;

  private FragmentBaseSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingLayout container, @NonNull SubToolBar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attach lets it supply layout params, while adding the root
    // is left to the step below.
    View root = inflater.inflate(R.layout.fragment_base_settings, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names the container
      // id.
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

      // The cast needs the root to be a LinearLayout, or it throws a ClassCastException.
      return new FragmentBaseSettingsBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stateful base settings layout, which holds a state layout, a settings container and a
 * toolbar. Inflating builds the view tree and hands its root to bind. Bind finds the three views
 * by id and keeps them with the root in final fields, so callers read them directly and reach the
 * root through getRoot.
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
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.ButtonedToolbar;

public final class FragmentBaseSettingsStatefulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final SettingLayout container;

  @NonNull
  public final ButtonedToolbar toolbar;

  private FragmentBaseSettingsStatefulBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull SettingLayout container,
      @NonNull ButtonedToolbar toolbar) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-made layout params and is never attached, so the
   * caller adds it where needed.
   */
  @NonNull
  public static FragmentBaseSettingsStatefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSettingsStatefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflater from adding the root itself, so it is added at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_base_settings_stateful, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSettingsStatefulBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The state layout is looked up first, so if it and later views are all missing, only its id
      // is reported.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.container;
      SettingLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonedToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException before any
      // binding exists.
      return new FragmentBaseSettingsStatefulBinding((LinearLayout) rootView,
          agListViewTemplateLayoutState, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

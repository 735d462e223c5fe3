/*
 * Binds the install-result fragment layout. bind looks up nine child views by id under the root
 * LinearLayout and passes them to the private constructor. Both inflate overloads inflate the
 * layout and then call bind, so any binding this class returns holds all nine views; if one is
 * absent, bind throws NullPointerException with that id's resource name.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class FragmentInstallResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout installResultBottom;

  @NonNull
  public final TextView installResultCancel;

  @NonNull
  public final TextView installResultGameName;

  @NonNull
  public final PhenixImageView installResultIcon;

  @NonNull
  public final TextView installResultOk;

  @NonNull
  public final TextView installResultTv;

  @NonNull
  public final LinearLayout llInstallTopContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * the fields are final and set once.
   */
  private FragmentInstallResultBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout installResultBottom, @NonNull TextView installResultCancel,
      @NonNull TextView installResultGameName, @NonNull PhenixImageView installResultIcon,
      @NonNull TextView installResultOk, @NonNull TextView installResultTv,
      @NonNull LinearLayout llInstallTopContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.installResultBottom = installResultBottom;
    this.installResultCancel = installResultCancel;
    this.installResultGameName = installResultGameName;
    this.installResultIcon = installResultIcon;
    this.installResultOk = installResultOk;
    this.installResultTv = installResultTv;
    this.llInstallTopContainer = llInstallTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent below only when
    // requested, so a null parent with true would fail there.
    View root = inflater.inflate(R.layout.fragment_install_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it outlives the labeled block so the failure path can name the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only that
      // view even when several are absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.install_result_bottom;
      LinearLayout installResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (installResultBottom == null) {
        break missingId;
      }

      id = R.id.install_result_cancel;
      TextView installResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (installResultCancel == null) {
        break missingId;
      }

      id = R.id.install_result_game_name;
      TextView installResultGameName = ViewBindings.findChildViewById(rootView, id);
      if (installResultGameName == null) {
        break missingId;
      }

      id = R.id.install_result_icon;
      PhenixImageView installResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (installResultIcon == null) {
        break missingId;
      }

      id = R.id.install_result_ok;
      TextView installResultOk = ViewBindings.findChildViewById(rootView, id);
      if (installResultOk == null) {
        break missingId;
      }

      id = R.id.install_result_tv;
      TextView installResultTv = ViewBindings.findChildViewById(rootView, id);
      if (installResultTv == null) {
        break missingId;
      }

      id = R.id.ll_install_top_container;
      LinearLayout llInstallTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInstallTopContainer == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all nine views were found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentInstallResultBinding((LinearLayout) rootView, divider, installResultBottom,
          installResultCancel, installResultGameName, installResultIcon, installResultOk,
          installResultTv, llInstallTopContainer, recyclerView);
    }
    // Reached only by a break. The numeric id is turned into its resource name in
    // package:type/entry form, so a missing OK text gives a message ending in
    // id/install_result_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

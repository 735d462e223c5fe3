/*
 * Binds the shortcut fragment layout. bind finds four child views by id under the root
 * LinearLayout, and the private constructor stores them in final fields. inflate builds the view
 * tree and calls bind, which throws NullPointerException naming the first absent view rather than
 * returning a partial binding.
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

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentShortCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private FragmentShortCutBinding(@NonNull LinearLayout rootView,
      @NonNull NGRecyclerView agListViewTemplateListView, @NonNull CheckBox cbSelectAll,
      @NonNull SubToolBar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.cbSelectAll = cbSelectAll;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is not attached and its XML layout params are not
    // resolved against one; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens through addView below, which fails if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortCutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out leaves the id of the missing
    // view for the message after the block.
    missingId: {
      id = R.id.ag_list_view_template_list_view;
      NGRecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires a LinearLayout root.
      return new FragmentShortCutBinding((LinearLayout) rootView, agListViewTemplateListView,
          cbSelectAll, toolbar, tvConfirm);
    }
    // Converts the id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

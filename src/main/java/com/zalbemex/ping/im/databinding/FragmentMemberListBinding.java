/*
 * Binds the fragment_member_list layout, rooted in a LinearLayout, to an object holding its state
 * layout, two NGRecyclerViews, a confirm row and text, a search field and a toolbar. inflate
 * builds the tree and passes it to bind, or a caller hands bind a tree inflated elsewhere. bind
 * looks up the seven children in order and throws on the first that is missing, so every field of
 * a constructed binding is non-null.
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

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  /**
   * One of two NGRecyclerView fields; the other is rvManager, and since both share a type, mixing
   * them up anywhere compiles without error.
   */
  @NonNull
  public final NGRecyclerView agListViewTemplateListView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final NGRecyclerView rvManager;

  /**
   * Typed ClearEditText, so a different widget under search_edit_text fails bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only by bind; arguments must come in field order, as both NGRecyclerView parameters
   * accept either view.
   */
  private FragmentMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull NGRecyclerView agListViewTemplateListView, @NonNull LinearLayout llConfirm,
      @NonNull NGRecyclerView rvManager, @NonNull ClearEditText searchEditText,
      @NonNull SubToolBar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.agListViewTemplateListView = agListViewTemplateListView;
    this.llConfirm = llConfirm;
    this.rvManager = rvManager;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    missingId: {
      // First lookup, so ag_list_view_template_layout_state is the ID reported when it and any
      // later ID are both absent.
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ag_list_view_template_list_view;
      NGRecyclerView agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateListView == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      NGRecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // Runs only after all seven lookups pass; the root must still be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentMemberListBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          agListViewTemplateListView, llConfirm, rvManager, searchEditText, toolbar, tvConfirm);
    }
    // Converts the failed ID to its resource name for the message; the exception thrown next is
    // NullPointerException, the type callers must catch for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

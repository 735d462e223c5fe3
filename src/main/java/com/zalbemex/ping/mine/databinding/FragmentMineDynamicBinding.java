/*
 * Exposes the fragment_mine_dynamic layout through typed fields: a state layout, a
 * PostRecyclerview, and an included draft-entry sub-layout wrapped in its own
 * MineDraftEntranceBinding. Both inflate overloads create the tree and return bind's result. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one not
 * found, so it never returns a partly filled instance.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentMineDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  /**
   * Nested binding rather than a view; the children of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final MineDraftEntranceBinding llDraftEntrance;

  @NonNull
  public final PostRecyclerview recyclerView;

  private FragmentMineDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull MineDraftEntranceBinding llDraftEntrance, @NonNull PostRecyclerview recyclerView) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.llDraftEntrance = llDraftEntrance;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. A given parent only shapes layout params, and
    // addView below attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.ll_draft_entrance;
      // Looked up as a plain View and then handed to MineDraftEntranceBinding.bind, which turns
      // the include into its own typed binding.
      View llDraftEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llDraftEntrance == null) {
        break missingId;
      }
      MineDraftEntranceBinding binding_llDraftEntrance = MineDraftEntranceBinding.bind(llDraftEntrance);

      id = R.id.recyclerView;
      PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast expects the root of
      // fragment_mine_dynamic to be a LinearLayout.
      return new FragmentMineDynamicBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
          binding_llDraftEntrance, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

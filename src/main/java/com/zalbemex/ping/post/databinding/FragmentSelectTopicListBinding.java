/*
 * Binds the views of a screen layout whose root is a CustomInsetsLinearLayout holding a state
 * layout, a close ImageView, an NGRecyclerView, a ClearEditText and a status bar view. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing view tree
 * to bind. Both paths end in bind, which looks up each required child in a fixed order, stops at
 * the first one that is absent and throws an exception naming its id. The binding holds only final
 * references to the views of the tree it was built from.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentSelectTopicListBinding implements ViewBinding {
    @NonNull
    private final CustomInsetsLinearLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    /**
     * Same object as rootView, because bind casts the root itself instead of looking up a child.
     */
    @NonNull
    public final CustomInsetsLinearLayout container;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final NGRecyclerView recyclerView;

    @NonNull
    public final ClearEditText searchEditText;

    @NonNull
    public final View statusBar;

    private FragmentSelectTopicListBinding(@NonNull CustomInsetsLinearLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull CustomInsetsLinearLayout container, @NonNull ImageView ivClose,
            @NonNull NGRecyclerView recyclerView, @NonNull ClearEditText searchEditText,
            @NonNull View statusBar) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.container = container;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public CustomInsetsLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the
        // inflated root as the return value and leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_select_topic_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectTopicListBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // missing view. For example, if iv_close is absent, the recyclerView, search_edit_text and
        // status_bar lookups never run and the message names iv_close.
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            // The root view must itself be a CustomInsetsLinearLayout, or this cast throws
            // ClassCastException.
            CustomInsetsLinearLayout container = (CustomInsetsLinearLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            return new FragmentSelectTopicListBinding((CustomInsetsLinearLayout) rootView, agListViewTemplateLayoutState,
                    container, ivClose, recyclerView, searchEditText, statusBar);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

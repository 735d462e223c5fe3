/*
 * Connects the views of the fragment_system_message_list layout to typed fields, so callers reach
 * the state layout, the list and the toolbar without repeated lookups. Either inflate builds the
 * view tree and hands its root to bind, which finds each required child by id and throws if any
 * one is absent. A returned binding therefore always holds all three views.
 */
package com.zalbemex.ping.messagebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentSystemMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    @NonNull
    public final NGRecyclerView recyclerView;

    @NonNull
    public final SubToolBar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every view before
     * calling it.
     */
    private FragmentSystemMessageListBinding(@NonNull LinearLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull NGRecyclerView recyclerView, @NonNull SubToolBar toolbar) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets LayoutInflater build the root's layout
        // params from the parent without adding it. The explicit addView below attaches it only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_system_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemMessageListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // missing. The error below therefore names the first absent view in lookup order: state
        // layout, then recyclerView, then toolbar.
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NGRecyclerView recyclerView = (NGRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SubToolBar toolbar = (SubToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException instead of the NullPointerException used for missing children.
            return new FragmentSystemMessageListBinding((LinearLayout) rootView, agListViewTemplateLayoutState, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_topic_focus layout: a LinearLayout root with
 * a state layout and a recycler list inside it. Both inflate methods end in bind, and bind can
 * also take a view inflated elsewhere. It looks up each child by ID and either builds the holder
 * with every field set or throws.
 */
package com.zalbemex.ping.topic.databinding;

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

public final class FragmentTopicFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    @NonNull
    public final NGRecyclerView recyclerView;

    private FragmentTopicFocusBinding(@NonNull LinearLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull NGRecyclerView recyclerView) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can size the root from the
        // parent's layout params; adding it is done here instead, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_topic_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicFocusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTopicFocusBinding((LinearLayout) rootView,
                    agListViewTemplateLayoutState, recyclerView);
        }
        // id still holds the first lookup that failed, so the message names that view; for
        // example, it names the recyclerView ID when only the state layout was found, and later
        // views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

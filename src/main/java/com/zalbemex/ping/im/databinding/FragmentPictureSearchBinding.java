/*
 * Holds typed references to the picture search layout: a LinearLayout root containing an
 * NGRecyclerView, an AGStateLayout and a SubToolBar. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id and creates the holder
 * through the private constructor. bind can also wrap a tree that already exists, and the final
 * fields let callers read views without searching the tree again.
 */
package com.zalbemex.ping.im.databinding;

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

public final class FragmentPictureSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NGRecyclerView recyclerView;

    @NonNull
    public final AGStateLayout stateView;

    @NonNull
    public final SubToolBar toolbar;

    /**
     * Private, so every instance comes from bind, which has already null-checked each view.
     */
    private FragmentPictureSearchBinding(@NonNull LinearLayout rootView,
                                         @NonNull NGRecyclerView recyclerView, @NonNull AGStateLayout stateView,
                                         @NonNull SubToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false even when a parent is given. The parent still
        // resolves the root's layout params, while inflate keeps returning this layout's root
        // rather than the parent. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the first missing view
        // in the order recycler_view, state_view, toolbar. If both state_view and toolbar are
        // absent, only state_view is reported.
        missingId: {
            id = R.id.recycler_view;
            NGRecyclerView recyclerView = (NGRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.state_view;
            AGStateLayout stateView = (AGStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SubToolBar toolbar = (SubToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPictureSearchBinding((LinearLayout) rootView, recyclerView, stateView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated layout_dinged_moments_empty tree, whose root is a LinearLayout. No children
 * are looked up: inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutDingedMomentsEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutDingedMomentsEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDingedMomentsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDingedMomentsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not parent, is returned. addView attaches it
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dinged_moments_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDingedMomentsEmptyBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, so a null root is rejected here with the
        // message rootView. A non-null root that is not a LinearLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutDingedMomentsEmptyBinding((LinearLayout) rootView);
    }
}

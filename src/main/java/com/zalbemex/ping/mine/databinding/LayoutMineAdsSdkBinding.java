/*
 * Binds the mine-ads-SDK layout, a FrameLayout root with one FrameLayout child held in
 * bannerParent. Inflate builds it from layout_mine_ads_sdk and passes the root to bind. bind looks
 * up banner_parent once and either returns the binding or throws.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutMineAdsSdkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bannerParent;

    private LayoutMineAdsSdkBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bannerParent) {
        this.rootView = rootView;
        this.bannerParent = bannerParent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so this call returns the inflated root; a true flag
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_mine_ads_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineAdsSdkBinding bind(@NonNull View rootView) {
        // With a single required child, no labeled block is needed. A failed lookup throws at once
        // with the resource name of banner_parent.
        int id = R.id.banner_parent;
        FrameLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
        if (bannerParent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout.
        return new LayoutMineAdsSdkBinding((FrameLayout) rootView, bannerParent);
    }
}

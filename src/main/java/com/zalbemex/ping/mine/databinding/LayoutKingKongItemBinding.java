/*
 * Binds the king-kong item layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. Inflate builds the tree from layout_king_kong_item and passes the root to bind.
 * bind looks up both children by id and fails with a NullPointerException naming the first absent
 * one; otherwise it stores them with the root for the caller.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutKingKongItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKingKong;

    @NonNull
    public final TextView tvKingKong;

    private LayoutKingKongItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivKingKong, @NonNull TextView tvKingKong) {
        this.rootView = rootView;
        this.ivKingKong = ivKingKong;
        this.tvKingKong = tvKingKong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKingKongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKingKongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it supplies layout params, and attaching is done separately
        // below, so the returned view is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_king_kong_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKingKongItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then text. A break leaves id set to the one that failed, for
        // example R.id.tv_king_kong when only the text view is absent.
        missingId: {
            id = R.id.iv_king_kong;
            ImageView ivKingKong = ViewBindings.findChildViewById(rootView, id);
            if (ivKingKong == null) {
                break missingId;
            }

            id = R.id.tv_king_kong;
            TextView tvKingKong = ViewBindings.findChildViewById(rootView, id);
            if (tvKingKong == null) {
                break missingId;
            }

            return new LayoutKingKongItemBinding((LinearLayout) rootView, ivKingKong, tvKingKong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the medal item layout, whose root is itself the only bound view, an ImageView. Inflate
 * builds it from layout_medal_item, and bind wraps it without any child lookup, so rootView and
 * ivMedal refer to the same object.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

import java.util.Objects;

public final class LayoutMedalItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivMedal;

    private LayoutMedalItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivMedal) {
        this.rootView = rootView;
        this.ivMedal = ivMedal;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_medal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedalItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // There is no child to find; the cast throws ClassCastException if the root is not an
        // ImageView.
        ImageView ivMedal = (ImageView) rootView;

        return new LayoutMedalItemBinding((ImageView) rootView, ivMedal);
    }
}

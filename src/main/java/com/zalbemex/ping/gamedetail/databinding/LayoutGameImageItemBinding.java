/*
 * Binds a layout that consists of a single NorrirelImageView, so the root and ivImage refer to the
 * same object. inflate loads the layout and bind casts its root.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameImageItemBinding implements ViewBinding {
    @NonNull
    private final NorrirelImageView rootView;

    @NonNull
    public final NorrirelImageView ivImage;

    private LayoutGameImageItemBinding(@NonNull NorrirelImageView rootView,
            @NonNull NorrirelImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public NorrirelImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameImageItemBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root is the image view, and a root of any other class throws
        // ClassCastException.
        NorrirelImageView ivImage = (NorrirelImageView) rootView;

        return new LayoutGameImageItemBinding((NorrirelImageView) rootView, ivImage);
    }

    @NonNull
    public static LayoutGameImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; addView attaches, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

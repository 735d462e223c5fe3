/*
 * Wraps a layout whose root is a single TextView, so the root and tvGameTag are one and the same
 * object. inflate loads the layout and hands its root to bind, which casts it.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutGameDetailTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvGameTag;

    private LayoutGameDetailTagBinding(@NonNull TextView rootView, @NonNull TextView tvGameTag) {
        this.rootView = rootView;
        this.tvGameTag = tvGameTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailTagBinding bind(@NonNull View rootView) {
        // Rejects null with the message "rootView" before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the tag view, so there is no child lookup; a root of any other class
        // throws ClassCastException here.
        TextView tvGameTag = (TextView) rootView;

        return new LayoutGameDetailTagBinding((TextView) rootView, tvGameTag);
    }

    @NonNull
    public static LayoutGameDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params; addView attaches, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

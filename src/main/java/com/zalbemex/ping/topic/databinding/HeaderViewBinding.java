/*
 * Wraps the header_view layout, whose holder exposes only its LinearLayout root and binds no
 * children by ID. bind has nothing to look up: it checks the view for null and casts it.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

import java.util.Objects;

public final class HeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderViewBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming rootView; a non-null view that is not a
        // LinearLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new HeaderViewBinding((LinearLayout) rootView);
    }
}

/*
 * Binds a layout that consists only of a LinearLayout, exposed both as the root and as
 * llPostCheck, with no child lookups.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutFeedPostCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout llPostCheck;

    private LayoutFeedPostCheckBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPostCheck) {
        this.rootView = rootView;
        this.llPostCheck = llPostCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedPostCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedPostCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand only on request, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_feed_post_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedPostCheckBinding bind(@NonNull View rootView) {
        // Without this check, the cast below would accept null and produce a binding whose fields
        // are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout makes this cast throw ClassCastException.
        LinearLayout llPostCheck = (LinearLayout) rootView;
        return new LayoutFeedPostCheckBinding((LinearLayout) rootView, llPostCheck);
    }
}

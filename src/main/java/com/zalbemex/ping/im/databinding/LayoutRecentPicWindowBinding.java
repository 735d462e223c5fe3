/*
 * Binds a layout holding a single image view under a LinearLayout root. inflate creates the
 * layout, attaches it only on request, and calls bind, which returns a binding or throws a
 * NullPointerException naming the image id when it is absent.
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

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutRecentPicWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NorrirelImageView ivRecentPic;

    private LayoutRecentPicWindowBinding(@NonNull LinearLayout rootView,
            @NonNull NorrirelImageView ivRecentPic) {
        this.rootView = rootView;
        this.ivRecentPic = ivRecentPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecentPicWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecentPicWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent, when given, only provides layout params. Adding to
        // parent happens next and requires it to be non-null.
        View root = inflater.inflate(R.layout.layout_recent_pic_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecentPicWindowBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // With only one required view, the error message can only ever name iv_recent_pic.
        missingId: {
            id = R.id.iv_recent_pic;
            NorrirelImageView ivRecentPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentPic == null) {
                break missingId;
            }

            // Casting requires the root passed to bind to be a LinearLayout; any other type throws
            // ClassCastException.
            return new LayoutRecentPicWindowBinding((LinearLayout) rootView, ivRecentPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

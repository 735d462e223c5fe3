/*
 * Binds a draft tips dialog layout whose LinearLayout root holds one TextView button, which bind
 * finds after either inflate overload builds the tree.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutDraftTipsDlgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtnKnow;

    private LayoutDraftTipsDlgBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBtnKnow) {
        this.rootView = rootView;
        this.tvBtnKnow = tvBtnKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDraftTipsDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDraftTipsDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the dialog root, not parent, is returned. When
        // attachToParent is true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.layout_draft_tips_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDraftTipsDlgBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // With a single lookup, a break can only mean tv_btn_know was not found beneath the root,
        // and id still holds that id for the message.
        missingId: {
            id = R.id.tv_btn_know;
            TextView tvBtnKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnKnow == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutDraftTipsDlgBinding((LinearLayout) rootView, tvBtnKnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

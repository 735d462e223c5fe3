/*
 * Binds a delete-draft dialog layout with a FrameLayout root, a button container, two button
 * TextViews, a content TextView and a divider view. inflate creates the view tree and hands it to
 * bind. bind searches the root's descendants for each of the five ids in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutDeleteDraftDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView tvBtn1;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vBtnDivider1;

    private LayoutDeleteDraftDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull TextView tvBtn1,
            @NonNull TextView tvBtn2, @NonNull TextView tvContent, @NonNull View vBtnDivider1) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvContent = tvContent;
        this.vBtnDivider1 = vBtnDivider1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeleteDraftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeleteDraftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the dialog root, not
        // parent. Attaching is done by addView only when requested, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.layout_delete_draft_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeleteDraftDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The five lookups run in declaration order and stop at the first null. If tv_btn_2 and
        // tv_content are both absent, id is left at tv_btn_2 and that is the one reported.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.tv_btn_1;
            TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_2;
            TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_btn_divider1;
            View vBtnDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vBtnDivider1 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException even though
            // all children were found.
            return new LayoutDeleteDraftDialogBinding((FrameLayout) rootView, buttonContainer, tvBtn1, tvBtn2,
                    tvContent, vBtnDivider1);
        }
        // Resolving the id to its name gives a readable message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

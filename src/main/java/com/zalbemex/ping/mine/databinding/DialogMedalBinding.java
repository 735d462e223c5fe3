/*
 * View binding for the dialog_medal layout: inflate builds the view tree, and bind looks up six
 * required child views by id, failing with the name of the first one missing. getRoot returns the
 * inflated top-level FrameLayout. That view is not the rootView field, which bind finds by the
 * root_view id among the root's descendants.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * Holds the views of dialog_medal: the medal dialog, a dimmed frame around a card with the medal image, name and explanation.
 */
public final class DialogMedalBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned by getRoot; the trailing underscore
     * keeps it apart from the rootView field, which holds the child with id root_view.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvMedalName;

    private DialogMedalBinding(@NonNull FrameLayout rootView_, @NonNull LinearLayout contentView, @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull FrameLayout rootView, @NonNull TextView tvExplain, @NonNull TextView tvMedalName) {
        this.rootView_ = rootView_;
        this.contentView = contentView;
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.rootView = rootView;
        this.tvExplain = tvExplain;
        this.tvMedalName = tvMedalName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself, so bind is always handed the
     * layout's own root. With attachToParent true, parent must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMedalBinding bind(@NonNull View rootView_) {
        int id;
        // Each lookup sets id before searching, so after a break id still names the view that was
        // not found, and the exception below reports it.
        missingId: {
            id = R.id.content_view;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView_, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView_, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView_, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.root_view;
            FrameLayout rootView = (FrameLayout) ViewBindings.findChildViewById(rootView_, id);
            if (rootView == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView_, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_medal_name;
            TextView tvMedalName = (TextView) ViewBindings.findChildViewById(rootView_, id);
            if (tvMedalName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new DialogMedalBinding((FrameLayout) rootView_, contentView, ivClose, ivMedal, rootView, tvExplain, tvMedalName);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

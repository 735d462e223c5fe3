/*
 * Binds the layout_attention_topic layout to typed fields for a tab layout, a view-all text and
 * its background view; its ConstraintLayout root also serves as the attention topic container.
 * inflate builds the tree and passes it to bind. bind takes the root itself as the container and
 * finds the other three children by ID, throwing on the first one it cannot find.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalbemex.boom.R;
import com.noober.background.view.BLView;

public final class LayoutAttentionTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout attentionTopicContainer;

    @NonNull
    public final TabLayout attentionTopicTabLayout;

    @NonNull
    public final TextView tvAttentionTopicAll;

    @NonNull
    public final BLView viewAttentionTopicAllBg;

    private LayoutAttentionTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout attentionTopicContainer,
            @NonNull TabLayout attentionTopicTabLayout, @NonNull TextView tvAttentionTopicAll,
            @NonNull BLView viewAttentionTopicAllBg) {
        this.rootView = rootView;
        this.attentionTopicContainer = attentionTopicContainer;
        this.attentionTopicTabLayout = attentionTopicTabLayout;
        this.tvAttentionTopicAll = tvAttentionTopicAll;
        this.viewAttentionTopicAllBg = viewAttentionTopicAllBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAttentionTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAttentionTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root for bind to cast; when
        // attachToParent is true, parent must be non-null for the add below.
        View root = inflater.inflate(R.layout.layout_attention_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAttentionTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The container is the root, and ViewBindings.findChildViewById never returns the view
            // it starts from, so the root is taken by cast; a root of another type throws
            // ClassCastException here before any lookup.
            ConstraintLayout attentionTopicContainer = (ConstraintLayout) rootView;

            id = R.id.attention_topic_tab_layout;
            TabLayout attentionTopicTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (attentionTopicTabLayout == null) {
                break missingId;
            }

            id = R.id.tv_attention_topic_all;
            TextView tvAttentionTopicAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionTopicAll == null) {
                break missingId;
            }

            id = R.id.view_attention_topic_all_bg;
            BLView viewAttentionTopicAllBg = ViewBindings.findChildViewById(rootView, id);
            if (viewAttentionTopicAllBg == null) {
                break missingId;
            }

            return new LayoutAttentionTopicBinding((ConstraintLayout) rootView,
                    attentionTopicContainer, attentionTopicTabLayout, tvAttentionTopicAll,
                    viewAttentionTopicAllBg);
        }
        // id names the first of the three lookups that failed; for example, a missing
        // view_attention_topic_all_bg after the tab layout and text were found puts that name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

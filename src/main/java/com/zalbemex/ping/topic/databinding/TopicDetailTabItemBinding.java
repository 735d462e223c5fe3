/*
 * Binds the topic_detail_tab_item layout: a LinearLayout root holding an icon view and two text
 * views. Either inflate overload or a direct bind call produces the holder. bind checks the icon,
 * the sub text and the main text in that order and throws for the first one missing.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class TopicDetailTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhenixImageView tabIvIcon;

    @NonNull
    public final TextView tabSubTextView;

    @NonNull
    public final TextView tabTextView;

    /**
     * Only bind calls this, after all three lookups succeed, so each field is non-null.
     */
    private TopicDetailTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull PhenixImageView tabIvIcon, @NonNull TextView tabSubTextView,
            @NonNull TextView tabTextView) {
        this.rootView = rootView;
        this.tabIvIcon = tabIvIcon;
        this.tabSubTextView = tabSubTextView;
        this.tabTextView = tabTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicDetailTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is added with addView
     * before bind runs.
     */
    @NonNull
    public static TopicDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_detail_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDetailTabItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its id.
        int id;
        // If the icon and sub text are found but tab_text_view is not, id holds R.id.tab_text_view
        // at the break, and the exception message names it.
        missingId: {
            id = R.id.tab_iv_icon;
            PhenixImageView tabIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIvIcon == null) {
                break missingId;
            }

            id = R.id.tab_sub_text_view;
            TextView tabSubTextView = ViewBindings.findChildViewById(rootView, id);
            if (tabSubTextView == null) {
                break missingId;
            }

            id = R.id.tab_text_view;
            TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
            if (tabTextView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new TopicDetailTabItemBinding((LinearLayout) rootView, tabIvIcon, tabSubTextView,
                tabTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

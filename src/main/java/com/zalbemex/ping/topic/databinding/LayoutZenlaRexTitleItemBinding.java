/*
 * Gives typed access to the views of the layout_wind_vane_title_item layout: a LinearLayout root
 * with a text view and a top line view. Both inflate overloads end in bind. You can also call bind
 * directly on a view tree you already have. bind finds both children and builds the holder, or
 * throws if either is absent.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutZenlaRexTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTopicName;

    @NonNull
    public final View viewTopLine;

    /**
     * Only bind calls this, after both lookups succeed, so neither public field is ever null.
     */
    private LayoutZenlaRexTitleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTopicName, @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.tvTopicName = tvTopicName;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZenlaRexTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added by hand, so if attachToParent is true,
     * parent must not be null.
     */
    @NonNull
    public static LayoutZenlaRexTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_wind_vane_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZenlaRexTitleItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its id.
        int id;
        // If tvTopicName is found but view_top_line is not, id still holds R.id.view_top_line when
        // the break lands, so the message names that view.
        missingId: {
            id = R.id.tvTopicName;
            AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }
            id = R.id.view_top_line;
            View viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root fails this cast with
            // ClassCastException.
            return new LayoutZenlaRexTitleItemBinding((LinearLayout) rootView, tvTopicName, viewTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a challenge post item layout: a LinearLayout root containing a view-all LinearLayout, a
 * RecyclerView and a RelativeLayout bar. Both inflate overloads end in bind, which resolves the
 * three children by id in the order ll_view_all, recycler_view, rl_bar. It fails on the first
 * absent one with a NullPointerException carrying that view's resource name.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutChallengePostItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llViewAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBar;

    private LayoutChallengePostItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llViewAll, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBar) {
        this.rootView = rootView;
        this.llViewAll = llViewAll;
        this.recyclerView = recyclerView;
        this.rlBar = rlBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChallengePostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChallengePostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching returns the item root itself while still
        // letting the parent supply layout params. The addView call below attaches it only on
        // request.
        View root = inflater.inflate(R.layout.layout_challenge_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChallengePostItemBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Setting id before each search means the break leaves it on the failing id. For example,
        // a layout lacking rl_bar passes the first two lookups and the message names rl_bar.
        missingId: {
            id = R.id.ll_view_all;
            LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
            if (llViewAll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bar;
            RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }

            // Reached only once all three lookups are non-null. The root must be a LinearLayout
            // for the cast to succeed.
            return new LayoutChallengePostItemBinding((LinearLayout) rootView, llViewAll, recyclerView,
                    rlBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

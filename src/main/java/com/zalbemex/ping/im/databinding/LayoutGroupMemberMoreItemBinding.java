/*
 * Binds a member item layout made of an avatar image and a name text under a LinearLayout root.
 * Both inflate overloads create the layout and pass its root to bind, which looks up each child by
 * id. bind throws a NullPointerException naming the first view it cannot find.
 */
package com.zalbemex.ping.im.databinding;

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
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGroupMemberMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NorrirelImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    private LayoutGroupMemberMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull NorrirelImageView ivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupMemberMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupMemberMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies layout params for the root.
        // Attaching happens below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_group_member_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupMemberMoreItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // Lookups run avatar first, then name, and the block is left at the first view not found.
        missingId: {
            id = R.id.iv_avatar;
            NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes bind received the layout's LinearLayout root; a root of any other
            // type throws ClassCastException after both lookups succeed.
            return new LayoutGroupMemberMoreItemBinding((LinearLayout) rootView, ivAvatar, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a search result row holding an avatar, a gender icon and three text views (add, id and
 * nick) under a LinearLayout root. inflate creates the row, optionally adds it to a parent, and
 * passes it to bind. bind resolves the five children in a fixed order and stops at the first one
 * not found. A binding is only constructed once all five views exist, so its fields never need
 * null checks.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGroupSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NorrirelImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvNick;

    private LayoutGroupSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull NorrirelImageView ivAvatar, @NonNull ImageView ivGender, @NonNull TextView tvAdd,
            @NonNull TextView tvId, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.tvAdd = tvAdd;
        this.tvId = tvId;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row whose root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sizes the root for that parent and leaves attaching to the
        // flag check that follows.
        View root = inflater.inflate(R.layout.layout_group_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupSearchItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // The lookup order is avatar, gender, add, id, nick. If both iv_gender and tv_id were
        // absent, the exception would name iv_gender, because the block exits on the first
        // failure.
        missingId: {
            id = R.id.iv_avatar;
            NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException.
            return new LayoutGroupSearchItemBinding((LinearLayout) rootView, ivAvatar, ivGender,
                    tvAdd, tvId, tvNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

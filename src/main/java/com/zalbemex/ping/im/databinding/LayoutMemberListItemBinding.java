/*
 * Binds a member list row: an avatar, an NGLineBreakLayout under lb_certification, and level,
 * nickname and owner text views, all inside a LinearLayout root. inflate builds the row, attaches
 * it only on request, and always finishes through bind. bind checks the five children in sequence
 * and throws a NullPointerException with the missing view's resource name on the first gap.
 * Otherwise it returns a binding whose fields are all non-null.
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

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutMemberListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NorrirelImageView ivAvatar;

    @NonNull
    public final NGLineBreakLayout lbCertification;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOwner;

    private LayoutMemberListItemBinding(@NonNull LinearLayout rootView,
            @NonNull NorrirelImageView ivAvatar, @NonNull NGLineBreakLayout lbCertification,
            @NonNull TextView tvLevel, @NonNull TextView tvNickName, @NonNull TextView tvOwner) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.lbCertification = lbCertification;
        this.tvLevel = tvLevel;
        this.tvNickName = tvNickName;
        this.tvOwner = tvOwner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params.
        // Attachment, if requested, follows as a separate addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMemberListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // The views are looked up in the order iv_avatar, lb_certification, tv_level,
        // tv_nick_name, tv_owner; for example, a layout lacking only tv_owner passes four checks
        // and then fails on the fifth.
        missingId: {
            id = R.id.iv_avatar;
            NorrirelImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.lb_certification;
            NGLineBreakLayout lbCertification = ViewBindings.findChildViewById(rootView, id);
            if (lbCertification == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            // The cast means bind only accepts a LinearLayout root; any other root type throws
            // ClassCastException.
            return new LayoutMemberListItemBinding((LinearLayout) rootView, ivAvatar,
                    lbCertification, tvLevel, tvNickName, tvOwner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a selectable member row with a checkbox, an avatar, a gender icon and two text views
 * inside a LinearLayout root. The constructor is private, so instances come only from inflate or
 * bind. bind hands the constructor its views only after all five lookups succeed, so callers can
 * use every field without null checks.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutManagerMemberListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final NorrirelImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvKd;

    @NonNull
    public final TextView tvNickName;

    private LayoutManagerMemberListItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull NorrirelImageView ivAvatar,
            @NonNull ImageView ivGender, @NonNull TextView tvKd, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.tvKd = tvKd;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManagerMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached row with no parent layout params. The caller decides where to add
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManagerMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the root is added with addView,
        // and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_manager_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManagerMemberListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // The checks run checkbox, avatar, gender, tv_kd, tv_nick_name. A missing checkbox is
        // reported even if later views are also absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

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

            id = R.id.tv_kd;
            TextView tvKd = ViewBindings.findChildViewById(rootView, id);
            if (tvKd == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException instead of returning.
            return new LayoutManagerMemberListItemBinding((LinearLayout) rootView, checkbox,
                    ivAvatar, ivGender, tvKd, tvNickName);
        }
        // id holds whichever lookup failed last, and getResourceName turns it into the
        // package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_system_message_list_item row to typed fields: a LinearLayout with title,
 * description, time and button texts, image and marker views, a button container and a divider.
 * inflate builds the row and calls bind, which finds nine children by id in field order and throws
 * on the first one it cannot find. A returned binding therefore has every field non-null.
 */
package com.zalbemex.ping.messagebox.databinding;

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

import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.boom.R;

public final class LayoutSystemMessageListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so a view of any class may carry the divider id without the lookup in
     * bind failing on a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NorrirelImageView ivImg;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ImageView ivRedPoint;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Four of the ten parameters are TextView. Their order must match the call in bind, or texts
     * land in the wrong fields without any compile error.
     */
    private LayoutSystemMessageListItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull NorrirelImageView ivImg, @NonNull ImageView ivMark,
            @NonNull ImageView ivRedPoint, @NonNull LinearLayout llButton,
            @NonNull TextView tvButton, @NonNull TextView tvDesc, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivImg = ivImg;
        this.ivMark = ivMark;
        this.ivRedPoint = ivRedPoint;
        this.llButton = llButton;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only resolves the row's layout params here. The row is added to parent by the
        // addView below, and only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_system_message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSystemMessageListItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break leaves id at the view that failed. For
        // example, with tv_button and tv_title both missing, the message names tv_button because
        // it is checked first.
        missingId: {
            id = R.id.divider;
            // No cast here, matching the View field, so a type mismatch cannot occur for this id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_img;
            NorrirelImageView ivImg = (NorrirelImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            ImageView ivRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new LayoutSystemMessageListItemBinding((LinearLayout) rootView, divider, ivImg,
                    ivMark, ivRedPoint, llButton, tvButton, tvDesc, tvTime, tvTitle);
        }
        // id still holds the resource id of the first view whose lookup returned null; its full
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a notice row of eight views under a LinearLayout root: a divider, an image, a red point
 * icon, a button container with its text, and description, time and title texts. inflate creates
 * the row, adds it to a parent only when asked, and delegates to bind. bind looks each view up by
 * id in a fixed sequence and throws a NullPointerException naming the first one absent. The
 * private constructor receives only complete sets, so every public field is usable without null
 * checks.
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

public final class LayoutNoticeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NorrirelImageView ivImg;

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

    private LayoutNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull NorrirelImageView ivImg, @NonNull ImageView ivRedPoint,
            @NonNull LinearLayout llButton, @NonNull TextView tvButton, @NonNull TextView tvDesc,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivImg = ivImg;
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
    public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a standalone row with no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation. A true attachToParent leads to addView on parent
        // below, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoticeItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // All eight lookups must succeed before the return is reached. If, say, iv_red_point is
        // missing, the block exits on the third check and the remaining five ids are never
        // searched.
        missingId: {
            id = R.id.divider;
            // Each lookup searches the views below rootView, not rootView itself, so the root's
            // own id cannot satisfy any of these checks.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_img;
            NorrirelImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects bind to receive the layout's LinearLayout root; passing any other
            // view type throws ClassCastException once all eight views are found.
            return new LayoutNoticeItemBinding((LinearLayout) rootView, divider, ivImg, ivRedPoint,
                    llButton, tvButton, tvDesc, tvTime, tvTitle);
        }
        // id still holds the failed lookup, for example R.id.iv_red_point in the case above, and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

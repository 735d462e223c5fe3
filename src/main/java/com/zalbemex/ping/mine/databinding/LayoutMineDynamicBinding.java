/*
 * Binds the mine-dynamic layout, a LinearLayout root, to fourteen typed fields. They cover an
 * image frame, four PhenixImageViews, a play ImageView, an image-list LinearLayout and seven
 * TextViews. Inflate builds the tree from layout_mine_dynamic and hands the root to bind, which
 * looks up each child by id in a fixed order and stops at the first one missing. The private
 * constructor runs only when all fourteen are found, so every field of a returned binding is
 * non-null.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMineDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final TextView ivGroupName;

    @NonNull
    public final PhenixImageView ivImage;

    @NonNull
    public final PhenixImageView ivOne;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final PhenixImageView ivThree;

    @NonNull
    public final PhenixImageView ivTwo;

    @NonNull
    public final LinearLayout llImageList;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvImageListTag;

    @NonNull
    public final TextView tvPostLike;

    @NonNull
    public final TextView tvPostReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking each argument. It stores the fourteen views unchanged,
     * and its parameter order matches the argument list in bind.
     */
    private LayoutMineDynamicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
            @NonNull TextView ivGroupName, @NonNull PhenixImageView ivImage,
            @NonNull PhenixImageView ivOne, @NonNull ImageView ivPlay,
            @NonNull PhenixImageView ivThree, @NonNull PhenixImageView ivTwo,
            @NonNull LinearLayout llImageList, @NonNull TextView tvDescribe,
            @NonNull TextView tvImageListTag, @NonNull TextView tvPostLike,
            @NonNull TextView tvPostReply, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.ivGroupName = ivGroupName;
        this.ivImage = ivImage;
        this.ivOne = ivOne;
        this.ivPlay = ivPlay;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llImageList = llImageList;
        this.tvDescribe = tvDescribe;
        this.tvImageListTag = tvImageListTag;
        this.tvPostLike = tvPostLike;
        this.tvPostReply = tvPostReply;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout that bind received; the public fields are views found beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. Inflating with false makes the call return the inflated
        // root, which bind needs, and the root still gets layout params from a non-null parent;
        // the manual addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineDynamicBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it names the lookup that failed.
        int id;
        // Each check breaks out of this block at the first missing child, which skips the
        // remaining lookups and the constructor.
        missingId: {
            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.iv_group_name;
            TextView ivGroupName = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupName == null) {
                break missingId;
            }

            id = R.id.iv_image;
            PhenixImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // When several views are absent, the lookup order, not their order in the layout,
            // decides which one is reported.
            id = R.id.iv_one;
            PhenixImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_three;
            PhenixImageView ivThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            PhenixImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.ll_image_list;
            LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
            if (llImageList == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_image_list_tag;
            TextView tvImageListTag = ViewBindings.findChildViewById(rootView, id);
            if (tvImageListTag == null) {
                break missingId;
            }

            // Worked case: if every view up to tv_image_list_tag resolves but tv_post_like does
            // not, id is R.id.tv_post_like at the break, and the last three ids are never looked
            // up.
            id = R.id.tv_post_like;
            TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
            if (tvPostLike == null) {
                break missingId;
            }

            id = R.id.tv_post_reply;
            TextView tvPostReply = ViewBindings.findChildViewById(rootView, id);
            if (tvPostReply == null) {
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

            // The cast requires the layout's root element to be a LinearLayout, and the argument
            // order must match the constructor's parameter list.
            return new LayoutMineDynamicBinding((LinearLayout) rootView, flImage, ivGroupName, ivImage, ivOne, ivPlay, ivThree, ivTwo, llImageList, tvDescribe, tvImageListTag, tvPostLike, tvPostReply, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

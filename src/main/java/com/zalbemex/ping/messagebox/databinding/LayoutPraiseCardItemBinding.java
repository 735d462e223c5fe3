/*
 * Binds the layout_praise_card_item layout to typed fields: a FrameLayout root holding a CardView,
 * three PhenixImageView icons, two LinearLayout rows and several text views. inflate creates the
 * tree and hands it to bind, which looks up eleven children by id in a fixed order. It stops at
 * the first missing one with a NullPointerException naming it. Callers therefore either get a
 * binding with every field set or no binding at all.
 */
package com.zalbemex.ping.messagebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.messagebox.praise.widget.CommentReplyTextView;
import com.zalbemex.ping.messagebox.praise.widget.PraiseTextView;
import com.zalbemex.ping.post.api.widget.text.NoTopicEmojiTextView;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class LayoutPraiseCardItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvBigIcon;

    @NonNull
    public final FrameLayout flHeadIcon;

    @NonNull
    public final LinearLayout llPost;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final NoTopicEmojiTextView tvPost;

    @NonNull
    public final PraiseTextView tvPraise;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final CommentReplyTextView tvType;

    @NonNull
    public final PhenixImageView userBigIcon;

    @NonNull
    public final PhenixImageView userIcon1;

    @NonNull
    public final PhenixImageView userIcon2;

    /**
     * Parameter order must match the argument list in bind. Several parameters share a type (three
     * PhenixImageView, two LinearLayout), so a swapped argument would still compile but bind the
     * wrong view.
     */
    private LayoutPraiseCardItemBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvBigIcon, @NonNull FrameLayout flHeadIcon,
            @NonNull LinearLayout llPost, @NonNull LinearLayout llType,
            @NonNull NoTopicEmojiTextView tvPost, @NonNull PraiseTextView tvPraise,
            @NonNull TextView tvPublishTime, @NonNull CommentReplyTextView tvType,
            @NonNull PhenixImageView userBigIcon, @NonNull PhenixImageView userIcon1,
            @NonNull PhenixImageView userIcon2) {
        this.rootView = rootView;
        this.cvBigIcon = cvBigIcon;
        this.flHeadIcon = flHeadIcon;
        this.llPost = llPost;
        this.llType = llType;
        this.tvPost = tvPost;
        this.tvPraise = tvPraise;
        this.tvPublishTime = tvPublishTime;
        this.tvType = tvType;
        this.userBigIcon = userBigIcon;
        this.userIcon1 = userIcon1;
        this.userIcon2 = userIcon2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPraiseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_width and layout_height are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPraiseCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve the root's layout params here. Attaching happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_praise_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPraiseCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from cv_big_icon to user_icon_2, and each sets id before searching so that a
        // break leaves id naming the view that failed. For example, if ll_type and tv_post are
        // both missing, id ends as ll_type's and that is the name the message reports.
        missingId: {
            id = R.id.cv_big_icon;
            // If a view exists under this id but is not a CardView, the cast throws
            // ClassCastException rather than the NullPointerException below.
            CardView cvBigIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBigIcon == null) {
                break missingId;
            }

            id = R.id.fl_head_icon;
            FrameLayout flHeadIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHeadIcon == null) {
                break missingId;
            }

            id = R.id.ll_post;
            LinearLayout llPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPost == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_post;
            NoTopicEmojiTextView tvPost = (NoTopicEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            PraiseTextView tvPraise = (PraiseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_publish_time;
            TextView tvPublishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            CommentReplyTextView tvType = (CommentReplyTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.user_big_icon;
            PhenixImageView userBigIcon = (PhenixImageView) ViewBindings.findChildViewById(rootView, id);
            if (userBigIcon == null) {
                break missingId;
            }

            id = R.id.user_icon_1;
            PhenixImageView userIcon1 = (PhenixImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon1 == null) {
                break missingId;
            }

            id = R.id.user_icon_2;
            PhenixImageView userIcon2 = (PhenixImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon2 == null) {
                break missingId;
            }

            // Only reached when all eleven lookups returned non-null. The root cast requires a
            // FrameLayout.
            return new LayoutPraiseCardItemBinding((FrameLayout) rootView, cvBigIcon, flHeadIcon,
                    llPost, llType, tvPost, tvPraise, tvPublishTime, tvType, userBigIcon, userIcon1,
                    userIcon2);
        }
        // Reached only through a break; id is the resource id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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

import com.zalbemex.boom.R;

/**
 * Holds the views of message_box_reply_item: a reply or comment to the user, with its author, the original text and like/dislike counts.
 */
public final class MessageBoxReplyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadPortrait;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDislike;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvMyStatement;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOriginalText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vMyStatementSplitterLine;

    private MessageBoxReplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivPicture, @NonNull LinearLayout llUser, @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvDislike, @NonNull TextView tvLike, @NonNull TextView tvMyStatement, @NonNull TextView tvNickName, @NonNull TextView tvOriginalText, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vMyStatementSplitterLine) {
        this.rootView = rootView;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivPicture = ivPicture;
        this.llUser = llUser;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDislike = tvDislike;
        this.tvLike = tvLike;
        this.tvMyStatement = tvMyStatement;
        this.tvNickName = tvNickName;
        this.tvOriginalText = tvOriginalText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vMyStatementSplitterLine = vMyStatementSplitterLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBoxReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBoxReplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_box_reply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBoxReplyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_head_portrait;
            ImageView ivHeadPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_dislike;
            TextView tvDislike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDislike == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_my_statement;
            TextView tvMyStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyStatement == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_original_text;
            TextView tvOriginalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalText == null) {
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

            id = R.id.v_my_statement_splitter_line;
            View vMyStatementSplitterLine = ViewBindings.findChildViewById(rootView, id);
            if (vMyStatementSplitterLine == null) {
                break missingId;
            }

            return new MessageBoxReplyItemBinding((LinearLayout) rootView, ivHeadPortrait, ivPicture, llUser, tvAuthor, tvContent, tvDislike, tvLike, tvMyStatement, tvNickName, tvOriginalText, tvTime, tvTitle, vMyStatementSplitterLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

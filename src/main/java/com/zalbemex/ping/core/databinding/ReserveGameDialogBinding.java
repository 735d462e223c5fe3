package com.zalbemex.ping.core.databinding;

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
 * Holds the views of R.layout.reserve_game_dialog (the reservation success dialog) under a
 * LinearLayout root. Every public field is non-null once bind returns.
 */
public final class ReserveGameDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llAutoDownload;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    private final LinearLayout rootView;

    private ReserveGameDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull LinearLayout llAutoDownload, @NonNull TextView tvContent, @NonNull TextView tvNegative,
            @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.llAutoDownload = llAutoDownload;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @NonNull
    public static ReserveGameDialogBinding bind(@NonNull View rootView) {
        int id = R.id.iv_check;
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck != null) {
            id = R.id.ll_auto_download;
            LinearLayout llAutoDownload = ViewBindings.findChildViewById(rootView, id);
            if (llAutoDownload != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tv_negative;
                    TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
                    if (tvNegative != null) {
                        id = R.id.tv_positive;
                        TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
                        if (tvPositive != null) {
                            return new ReserveGameDialogBinding((LinearLayout) rootView, ivCheck, llAutoDownload,
                                    tvContent, tvNegative, tvPositive);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReserveGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.reserve_game_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

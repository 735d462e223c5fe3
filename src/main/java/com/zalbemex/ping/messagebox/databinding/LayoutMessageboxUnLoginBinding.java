/*
 * Binds the image, the two text views and the root container of the layout_messagebox_un_login
 * layout to typed fields. inflate builds the tree and calls bind, which requires iv_none, tv_login
 * and tv_tips among the root's children and throws, naming the first one it could not find.
 */
package com.zalbemex.ping.messagebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutMessageboxUnLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivNone;

    /**
     * Same object as rootView; bind assigns both from the one root view passed in.
     */
    @NonNull
    public final ConstraintLayout mineUnLoginView;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvTips;

    private LayoutMessageboxUnLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivNone, @NonNull ConstraintLayout mineUnLoginView,
            @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.ivNone = ivNone;
        this.mineUnLoginView = mineUnLoginView;
        this.tvLogin = tvLogin;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageboxUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageboxUnLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params for the inflated root, but the inflater does not
        // attach it. With attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_messagebox_un_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageboxUnLoginBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the code after this block with id holding that view's resource
        // id. Lookups run in the order iv_none, tv_login, tv_tips, so if both text views are
        // missing only tv_login is reported.
        missingId: {
            id = R.id.iv_none;
            AppCompatImageView ivNone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNone == null) {
                break missingId;
            }

            // The root view itself is the mineUnLoginView
            ConstraintLayout mineUnLoginView = (ConstraintLayout) rootView;

            id = R.id.tv_login;
            AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded, so no field of the new binding
            // is null.
            return new LayoutMessageboxUnLoginBinding((ConstraintLayout) rootView, ivNone,
                    mineUnLoginView, tvLogin, tvTips);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Looks up and holds four required children of a FrameLayout-rooted dialog layout: a text view
 * used as the button, the LinearLayout around it, and two more text views. bind does all of the
 * lookups, and the inflate overloads only build the view tree and hand its root to bind, so a
 * binding from either path has every field set.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class DialogBindAlipayBinding implements ViewBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final FrameLayout rootView;

    private DialogBindAlipayBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
            @NonNull LinearLayout buttonContainer, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so a layout missing both tv_content
     * and tv_title reports tv_content, the earlier of the two.
     */
    @NonNull
    public static DialogBindAlipayBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root is cast to FrameLayout only after every child is found, so a
                        // root of another type surfaces as ClassCastException here, after the
                        // lookups have passed.
                        return new DialogBindAlipayBinding((FrameLayout) rootView, button, buttonContainer, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static DialogBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater creates no layout params for the root, so the caller
        // must add getRoot() to a window or container itself and give it params there.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bind_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

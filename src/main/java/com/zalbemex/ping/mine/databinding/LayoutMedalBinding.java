/*
 * Binds the medal layout, a LinearLayout root with a PhenixImageView and a TextView, to typed
 * final fields. Both inflate overloads end in bind, which must find iv_medal and tv_medal under
 * the root before it builds the binding. The binding only holds references and does no further
 * work.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhenixImageView ivMedal;

    @NonNull
    public final TextView tvMedal;

    private LayoutMedalBinding(@NonNull LinearLayout rootView, @NonNull PhenixImageView ivMedal,
            @NonNull TextView tvMedal) {
        this.rootView = rootView;
        this.ivMedal = ivMedal;
        this.tvMedal = tvMedal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, so the call returns the inflated root for bind
        // rather than the parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_medal;
            PhenixImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.tv_medal;
            TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvMedal == null) {
                break missingId;
            }

            return new LayoutMedalBinding((LinearLayout) rootView, ivMedal, tvMedal);
        }
        // Only a break reaches here. id still holds the lookup that returned null, so the message
        // names that view, for example tv_medal when the image was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

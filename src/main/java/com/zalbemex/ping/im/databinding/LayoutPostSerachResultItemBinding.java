/*
 * Binds a two-line result item (answer text and question text) under a LinearLayout root. Both
 * inflate overloads build the item and pass it to bind, which finds the two children by id or
 * throws a NullPointerException naming the one missing.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutPostSerachResultItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    private LayoutPostSerachResultItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostSerachResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPostSerachResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching is left to the flag
        // check below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_post_serach_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPostSerachResultItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // tv_answer is checked before tv_question. If both are missing, only tv_answer appears in
        // the message.
        missingId: {
            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast means the root handed to bind must be a LinearLayout, or ClassCastException
            // is thrown.
            return new LayoutPostSerachResultItemBinding((LinearLayout) rootView, tvAnswer,
                    tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

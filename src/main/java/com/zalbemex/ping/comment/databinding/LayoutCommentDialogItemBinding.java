/*
 * Binds layout_comment_dialog_item, whose root is itself the TextView, so no child lookup is made
 * and tvText and the root are the same object.
 */
package com.zalbemex.ping.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutCommentDialogItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private LayoutCommentDialogItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true, which needs a
        // non-null parent.
        android.view.View root = inflater.inflate(R.layout.layout_comment_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentDialogItemBinding bind(@NonNull android.view.View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the message
        // "rootView" instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException; the same object is stored as both
        // root and tvText.
        TextView tvText = (TextView) rootView;

        return new LayoutCommentDialogItemBinding((TextView) rootView, tvText);
    }
}

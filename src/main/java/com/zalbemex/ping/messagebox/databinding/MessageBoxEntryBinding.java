/*
 * Binds the message_box_entry layout, a ConstraintLayout holding a PhenixImageView, a RedPointView
 * and a text view, to typed fields. inflate builds the tree and passes its root to bind, which
 * requires all three children and throws, naming the first missing one.
 */
package com.zalbemex.ping.messagebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class MessageBoxEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhenixImageView ivImage;

    @NonNull
    public final RedPointView redPoint;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so only bind creates instances, after checking each view.
     */
    private MessageBoxEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhenixImageView ivImage, @NonNull RedPointView redPoint,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.redPoint = redPoint;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBoxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes are not applied until a caller adds the
        // view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBoxEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent resolves the root's layout params without attaching it. With attachToParent true,
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.message_box_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBoxEntryBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_image, red_point, tv_text. A break leaves id at the first missing
        // one, which the message below reports.
        missingId: {
            id = R.id.iv_image;
            PhenixImageView ivImage = (PhenixImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.red_point;
            RedPointView redPoint = (RedPointView) ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new MessageBoxEntryBinding((ConstraintLayout) rootView, ivImage, redPoint,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

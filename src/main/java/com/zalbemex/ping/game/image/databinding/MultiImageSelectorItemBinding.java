/*
 * Gives typed access to the four child views of the multi_image_selector_item layout, whose root
 * must be a FrameLayout. Both inflate overloads build the view tree and hand it to bind, which can
 * also be called on a view inflated elsewhere. bind looks up each required id in turn and packs
 * the results into one holder whose fields never change. If a child is absent, the lookup stops at
 * that id and a NullPointerException names the resource.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.imageview.SquareImageView;
import com.zalbemex.boom.R;

public final class MultiImageSelectorItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final SquareImageView image;

    @NonNull
    public final View viewCheckArea;

    @NonNull
    public final View viewMask;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private MultiImageSelectorItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
            @NonNull SquareImageView image, @NonNull View viewCheckArea, @NonNull View viewMask) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.viewCheckArea = viewCheckArea;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.multi_image_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiImageSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the id
        // that was not found. Only the first missing view is reported, even if several are absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.image;
            SquareImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.view_check_area;
            View viewCheckArea = ViewBindings.findChildViewById(rootView, id);
            if (viewCheckArea == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new MultiImageSelectorItemBinding((FrameLayout) rootView, checkbox, image,
                    viewCheckArea, viewMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the five child views of the multi_video_selector_item layout,
 * including a time text view that the image item binding does not have. Inflation goes through
 * bind, which resolves checkbox, image, tv_time, view_check_area and view_mask in that order and
 * stops at the first one that is absent. Each result is assigned to a typed local, so a child
 * whose widget type differs from its field type fails with a ClassCastException when bind runs,
 * not later.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.imageview.SquareImageView;
import com.zalbemex.boom.R;

public final class MultiVideoSelectorItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final SquareImageView image;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewCheckArea;

    @NonNull
    public final View viewMask;

    /**
     * Reached only from bind, after all five lookups have returned non-null views.
     */
    private MultiVideoSelectorItemBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox, @NonNull SquareImageView image, @NonNull TextView tvTime,
            @NonNull View viewCheckArea, @NonNull View viewMask) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.tvTime = tvTime;
        this.viewCheckArea = viewCheckArea;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrows the ViewBinding return type to FrameLayout, so callers need no cast from View.
        return rootView;
    }

    @NonNull
    public static MultiVideoSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiVideoSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, so the inflater never attaches. The root is
        // added to parent only by the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.multi_video_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiVideoSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup share one exit. The id variable carries the failing
        // id out of the block to build the message.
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

            id = R.id.tv_time;
            // The assignment casts the found view to TextView. A layout that puts a different
            // widget type under tv_time fails here.
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            return new MultiVideoSelectorItemBinding((FrameLayout) rootView, checkbox, image, tvTime,
                    viewCheckArea, viewMask);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message, for example ending in id/tv_time when the time view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for layout_mine_reservation_item: inflate builds the row, and bind looks up its
 * icon, red point view and name text by id, failing with the name of the first id not found.
 * getRoot returns the row's top-level LinearLayout.
 */
package com.zalbemex.ping.mine.databinding;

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

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.boom.R;

/**
 * Holds the views of layout_mine_reservation_item: the reservation row of the More page: icon, name and red point.
 */
public final class LayoutMineReservationItemBinding implements ViewBinding {
    /**
     * The view that getRoot returns; bind sets it to the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RedPointView reservationRedPoint;

    @NonNull
    public final TextView tvName;

    private LayoutMineReservationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull RedPointView reservationRedPoint, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.reservationRedPoint = reservationRedPoint;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view afterward, so bind always receives the layout's root;
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static LayoutMineReservationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mine_reservation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineReservationItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order and set id first, so a break leaves id at the missing view for
        // the exception message.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.reservation_red_point;
            RedPointView reservationRedPoint = (RedPointView) ViewBindings.findChildViewById(rootView, id);
            if (reservationRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the passed view to LinearLayout throws ClassCastException when bind is
            // handed some other root view.
            return new LayoutMineReservationItemBinding((LinearLayout) rootView, ivIcon, reservationRedPoint, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by the resource name that getResourceName gives,
        // rather than by its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one entry of the head function entrance layout: a LinearLayout root with an icon, a red
 * point view and a name text. The inflate methods inflate the item layout and pass the view to
 * bind. bind finds the three children by id and builds the binding, or throws an error that names
 * the first missing child. The root LinearLayout is stored twice, as rootView and as
 * llFunctionEntrance.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.phenix.PhenixImageView;

public final class LayoutHeadFunctionEntranceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PhenixImageView ivIcon;
    @NonNull
    public final LinearLayout llFunctionEntrance;
    @NonNull
    public final RedPointView redPoint;
    @NonNull
    public final TextView tvName;

    public LayoutHeadFunctionEntranceItemBinding(@NonNull LinearLayout rootView, @NonNull PhenixImageView ivIcon,
            @NonNull LinearLayout llFunctionEntrance, @NonNull RedPointView redPoint, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llFunctionEntrance = llFunctionEntrance;
        this.redPoint = redPoint;
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutHeadFunctionEntranceItemBinding bind(@NonNull View view) {
        // id of the child view that is missing, used in the error message
        int missingId = R.id.iv_icon;
        // missingId is set to each id just before its lookup, so on failure it holds the id that
        // was not found. For example, if the icon is present but red_point is absent, the message
        // names red_point.
        PhenixImageView iconView = (PhenixImageView) view.findViewById(R.id.iv_icon);
        if (iconView != null) {
            // the root layout doubles as the function entrance layout
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.red_point;
            RedPointView redPointView = (RedPointView) view.findViewById(R.id.red_point);
            if (redPointView != null) {
                missingId = R.id.tv_name;
                TextView nameView = (TextView) view.findViewById(R.id.tv_name);
                if (nameView != null) {
                    // Because of the casts, bind also throws ClassCastException when the root or a
                    // found child has a different view type.
                    return new LayoutHeadFunctionEntranceItemBinding(layout, iconView, layout, redPointView, nameView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutHeadFunctionEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadFunctionEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view to parent itself. A true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_head_function_entrance_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

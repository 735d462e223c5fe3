/*
 * Binds an inflated head function entrance layout to typed references: a LinearLayout root that
 * holds three child entries, each bound through LayoutHeadFunctionEntranceItemBinding. The inflate
 * methods inflate the layout resource and hand the result to bind. bind looks up each child by id
 * in turn and throws on the first one that is missing. The finished binding exposes the root
 * through getRoot and the three item bindings as final fields.
 */
package com.zalbemex.biubiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutHeadFunctionEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutHeadFunctionEntranceItemBinding layoutEducation;
    @NonNull
    public final LayoutHeadFunctionEntranceItemBinding layoutFeeding;
    @NonNull
    public final LayoutHeadFunctionEntranceItemBinding layoutSwitchPing;

    public LayoutHeadFunctionEntranceBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeadFunctionEntranceItemBinding layoutEducation,
            @NonNull LayoutHeadFunctionEntranceItemBinding layoutFeeding,
            @NonNull LayoutHeadFunctionEntranceItemBinding layoutSwitchPing) {
        this.rootView = rootView;
        this.layoutEducation = layoutEducation;
        this.layoutFeeding = layoutFeeding;
        this.layoutSwitchPing = layoutSwitchPing;
    }

    @NonNull
    public static LayoutHeadFunctionEntranceBinding bind(@NonNull View view) {
        // id of the child view that is missing, used in the error message
        int missingId = R.id.layout_education;
        // Children are looked up in a fixed order: education, feeding, then switch ping. missingId
        // changes only after an earlier lookup succeeds, so it names the first absent child. For
        // example, if education exists but feeding does not, missingId becomes layout_feeding. An
        // item bind can also throw, with its own message naming one of its children.
        View educationView = view.findViewById(R.id.layout_education);
        if (educationView != null) {
            LayoutHeadFunctionEntranceItemBinding education = LayoutHeadFunctionEntranceItemBinding.bind(educationView);
            View feedingView = view.findViewById(R.id.layout_feeding);
            if (feedingView != null) {
                LayoutHeadFunctionEntranceItemBinding feeding = LayoutHeadFunctionEntranceItemBinding.bind(feedingView);
                View switchPingView = view.findViewById(R.id.layout_switch_ping);
                if (switchPingView != null) {
                    LayoutHeadFunctionEntranceItemBinding switchPing =
                            LayoutHeadFunctionEntranceItemBinding.bind(switchPingView);
                    // Casts the passed view to LinearLayout, so bind throws ClassCastException
                    // when given a root of another type.
                    return new LayoutHeadFunctionEntranceBinding((LinearLayout) view, education, feeding, switchPing);
                }
                missingId = R.id.layout_switch_ping;
            } else {
                missingId = R.id.layout_feeding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutHeadFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters, then adds the
        // view by hand. Passing attachToParent as true requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_head_function_entrance, parent, false);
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

/*
 * Binds a list-item layout that is a single TextView, so the root and tvText refer to the same
 * view and no child lookup takes place.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.boom.R;

public final class LayoutBottomSheetListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Alias of rootView, exposed under the item's text name.
     */
    @NonNull
    public final TextView tvText;

    private LayoutBottomSheetListItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetListItemBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and yield a binding with null fields, so a null root is
        // rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView or this cast throws ClassCastException.
        TextView tvText = (TextView) rootView;
        return new LayoutBottomSheetListItemBinding((TextView) rootView, tvText);
    }
}

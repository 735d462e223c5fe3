/*
 * Binds a layout with a FrameLayout root wrapping one RecyclerView. inflate loads the layout and
 * bind finds rv_image_list, throwing with the id's resource name if it is absent.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutGameImageListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvImageList;

    private LayoutGameImageListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvImageList) {
        this.rootView = rootView;
        this.rvImageList = rvImageList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameImageListBinding bind(@NonNull View rootView) {
        // Kept outside the block so the throw below can report it after the break.
        int id;
        missingId:
        {
            id = R.id.rv_image_list;
            RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvImageList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new LayoutGameImageListBinding((FrameLayout) rootView, rvImageList);
        }
        // With rv_image_list missing, the message reads "Missing required view with ID: " followed
        // by the package-qualified name ending in "id/rv_image_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGameImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here; parent, if any, only supplies layout params, and attaching
        // happens through addView below.
        View root = inflater.inflate(R.layout.layout_game_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

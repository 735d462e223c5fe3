/*
 * Looks up and holds the three required children of the crop_dialog layout, two Button views and a
 * LinearLayout, under a FrameLayout root. Both inflate overloads end in bind, which resolves each
 * child once and stores it in a final field, so a returned binding never has an unset view.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class CropDialogBinding implements ViewBinding {
    @NonNull
    public final Button album;

    @NonNull
    public final Button camera;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    private final FrameLayout rootView;

    private CropDialogBinding(@NonNull FrameLayout rootView, @NonNull Button album, @NonNull Button camera,
            @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.album = album;
        this.camera = camera;
        this.layout = layout;
    }

    @NonNull
    public static CropDialogBinding bind(@NonNull View rootView) {
        // Children are looked up in a fixed order, and id always holds the one last tried, so the
        // exception below names the first missing view; with album present and camera absent, the
        // message ends in id/camera.
        int id = R.id.album;
        Button album = (Button) ViewBindings.findChildViewById(rootView, id);
        if (album != null) {
            id = R.id.camera;
            Button camera = (Button) ViewBindings.findChildViewById(rootView, id);
            if (camera != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    return new CropDialogBinding((FrameLayout) rootView, album, camera, layout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static CropDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, which is
        // what bind needs; the manual addView that follows requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.crop_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

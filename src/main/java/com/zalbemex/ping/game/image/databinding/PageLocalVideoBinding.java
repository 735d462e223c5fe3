/*
 * Binds the page_local_video layout, whose root is a LinearLayout, to five required children: a
 * state layout, a toolbar, a tips text view, a disable mask and a video chooser. Callers either
 * inflate through the two inflate overloads or pass an existing root to bind. bind resolves the
 * children in declaration order and builds the holder only after all five are found. Otherwise it
 * reports the first missing id as a NullPointerException. The field set overlaps the album page
 * binding in toolbar, vDisableMask and viewImageChooser, but the chooser's type differs here.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.MultiVideoChooser;
import com.zalbemex.ping.game.image.wight.PictureToolBar;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class PageLocalVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    @NonNull
    public final PictureToolBar toolbar;

    @NonNull
    public final TextView tvSelectVideoTips;

    @NonNull
    public final View vDisableMask;

    @NonNull
    public final MultiVideoChooser viewImageChooser;

    /**
     * Only bind calls this, after confirming that none of the five views is null.
     */
    private PageLocalVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull PictureToolBar toolbar, @NonNull TextView tvSelectVideoTips,
            @NonNull View vDisableMask, @NonNull MultiVideoChooser viewImageChooser) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.toolbar = toolbar;
        this.tvSelectVideoTips = tvSelectVideoTips;
        this.vDisableMask = vDisableMask;
        this.viewImageChooser = viewImageChooser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. Attachment happens in the branch below, which calls
        // addView on parent and so needs it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.page_local_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageLocalVideoBinding bind(@NonNull View rootView) {
        int id;
        // The order of the five lookups decides which id is reported. If both toolbar and
        // view_image_chooser are missing, the message names toolbar, because the block is left at
        // the second lookup.
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PictureToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_select_video_tips;
            TextView tvSelectVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectVideoTips == null) {
                break missingId;
            }

            id = R.id.v_disable_mask;
            View vDisableMask = ViewBindings.findChildViewById(rootView, id);
            if (vDisableMask == null) {
                break missingId;
            }

            id = R.id.view_image_chooser;
            // view_image_chooser is the same id name the album page binds to a MultiImageChooser.
            // The type each binding gets depends on the widget its own layout puts there, and a
            // mismatch here throws ClassCastException.
            MultiVideoChooser viewImageChooser = ViewBindings.findChildViewById(rootView, id);
            if (viewImageChooser == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PageLocalVideoBinding((LinearLayout) rootView, agListViewTemplateLayoutState,
                    toolbar, tvSelectVideoTips, vDisableMask, viewImageChooser);
        }
        // The numeric id is turned into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

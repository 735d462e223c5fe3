/*
 * Binds the picture_tool_bar layout, a LinearLayout root with seven required children: spacer
 * views, a centre text slot, two left slots, a right text slot and a shadow line. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children one by one in
 * declaration order, each lookup also casting to the field's type. The binding is built only when
 * all seven exist. The first missing one ends the lookup with a NullPointerException that names
 * its resource. Callers then reach the slots through the public final fields, which always hold
 * non-null views.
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
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class PictureToolBarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View toolBarSpace;

    @NonNull
    public final TextView toolbarCenterSlot;

    @NonNull
    public final View toolbarCenterSpace;

    @NonNull
    public final NorrirelImageView toolbarLeftSlot1;

    @NonNull
    public final TextView toolbarLeftSlot2;

    @NonNull
    public final TextView toolbarRightSlot1;

    @NonNull
    public final View toolbarShadowLine;

    /**
     * Private, so a binding is only ever created by bind with all seven views present.
     */
    private PictureToolBarBinding(@NonNull LinearLayout rootView, @NonNull View toolBarSpace,
            @NonNull TextView toolbarCenterSlot, @NonNull View toolbarCenterSpace,
            @NonNull NorrirelImageView toolbarLeftSlot1, @NonNull TextView toolbarLeftSlot2,
            @NonNull TextView toolbarRightSlot1, @NonNull View toolbarShadowLine) {
        this.rootView = rootView;
        this.toolBarSpace = toolBarSpace;
        this.toolbarCenterSlot = toolbarCenterSlot;
        this.toolbarCenterSpace = toolbarCenterSpace;
        this.toolbarLeftSlot1 = toolbarLeftSlot1;
        this.toolbarLeftSlot2 = toolbarLeftSlot2;
        this.toolbarRightSlot1 = toolbarRightSlot1;
        this.toolbarShadowLine = toolbarShadowLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as a LinearLayout rather than a plain View.
        return rootView;
    }

    @NonNull
    public static PictureToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. When attachToParent is true, the
        // branch below calls addView on it, so it must not be null then.
        View root = inflater.inflate(R.layout.picture_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureToolBarBinding bind(@NonNull View rootView) {
        int id;
        // With seven lookups, the order matters for diagnosis. If toolbar_center_slot and
        // toolbar_shadow_line are both absent, only toolbar_center_slot appears in the exception,
        // because the block is left at the second lookup.
        missingId: {
            id = R.id.tool_bar_space;
            View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSpace == null) {
                break missingId;
            }

            id = R.id.toolbar_center_slot;
            TextView toolbarCenterSlot = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterSlot == null) {
                break missingId;
            }

            id = R.id.toolbar_center_space;
            View toolbarCenterSpace = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterSpace == null) {
                break missingId;
            }

            id = R.id.toolbar_left_slot_1;
            // toolbar_left_slot_1 must be an NorrirelImageView. Changing its widget type in the
            // layout breaks this assignment with ClassCastException.
            NorrirelImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_left_slot_2;
            // The two left slots differ in type. Slot 2 is cast to TextView, while slot 1 above is
            // the image view, so swapping their widgets in the layout fails at one of these casts.
            TextView toolbarLeftSlot2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftSlot2 == null) {
                break missingId;
            }

            id = R.id.toolbar_right_slot_1;
            TextView toolbarRightSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_shadow_line;
            View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadowLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new PictureToolBarBinding((LinearLayout) rootView, toolBarSpace,
                    toolbarCenterSlot, toolbarCenterSpace, toolbarLeftSlot1, toolbarLeftSlot2,
                    toolbarRightSlot1, toolbarShadowLine);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources, and that exception would then be raised instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

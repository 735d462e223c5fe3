/*
 * Binds the toolbar layout's ten views, found by id, into final fields so callers reach them
 * without repeated lookups. inflate loads the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks each id up in a fixed order and builds the binding only if every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id. The root
 * must be a LinearLayout, and each found view must match its field's type, or the assignment fails
 * with ClassCastException.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;

public final class LayoutGameDetailToolbarBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View toolBarSpace;

    @NonNull
    public final LinearLayout toolbarCenterContainer1;

    @NonNull
    public final LinearLayout toolbarCenterContainer2;

    @NonNull
    public final SVGImageView toolbarCenterIndicator1;

    @NonNull
    public final SVGImageView toolbarCenterIndicator2;

    @NonNull
    public final LinearLayout toolbarCenterLayout;

    @NonNull
    public final TextView toolbarCenterSlot1;

    @NonNull
    public final TextView toolbarCenterSlot2;

    @NonNull
    public final NGSVGImageView toolbarLeftSlot1;

    @NonNull
    public final View toolbarShadowLine;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private LayoutGameDetailToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull View toolBarSpace, @NonNull LinearLayout toolbarCenterContainer1,
            @NonNull LinearLayout toolbarCenterContainer2,
            @NonNull SVGImageView toolbarCenterIndicator1,
            @NonNull SVGImageView toolbarCenterIndicator2,
            @NonNull LinearLayout toolbarCenterLayout, @NonNull TextView toolbarCenterSlot1,
            @NonNull TextView toolbarCenterSlot2, @NonNull NGSVGImageView toolbarLeftSlot1,
            @NonNull View toolbarShadowLine) {
        this.rootView = rootView;
        this.toolBarSpace = toolBarSpace;
        this.toolbarCenterContainer1 = toolbarCenterContainer1;
        this.toolbarCenterContainer2 = toolbarCenterContainer2;
        this.toolbarCenterIndicator1 = toolbarCenterIndicator1;
        this.toolbarCenterIndicator2 = toolbarCenterIndicator2;
        this.toolbarCenterLayout = toolbarCenterLayout;
        this.toolbarCenterSlot1 = toolbarCenterSlot1;
        this.toolbarCenterSlot2 = toolbarCenterSlot2;
        this.toolbarLeftSlot1 = toolbarLeftSlot1;
        this.toolbarShadowLine = toolbarShadowLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailToolbarBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message names.
        int id;
        // Each break jumps past the return to the throw below; the block itself can only end in
        // that return.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first in this
            // sequence is reported.
            id = R.id.tool_bar_space;
            View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSpace == null) {
                break missingId;
            }

            id = R.id.toolbar_center_container_1;
            LinearLayout toolbarCenterContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterContainer1 == null) {
                break missingId;
            }

            id = R.id.toolbar_center_container_2;
            LinearLayout toolbarCenterContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterContainer2 == null) {
                break missingId;
            }

            id = R.id.toolbar_center_indicator_1;
            SVGImageView toolbarCenterIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterIndicator1 == null) {
                break missingId;
            }

            id = R.id.toolbar_center_indicator_2;
            SVGImageView toolbarCenterIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterIndicator2 == null) {
                break missingId;
            }

            id = R.id.toolbar_center_layout;
            LinearLayout toolbarCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_center_slot_1;
            TextView toolbarCenterSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_center_slot_2;
            TextView toolbarCenterSlot2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterSlot2 == null) {
                break missingId;
            }

            id = R.id.toolbar_left_slot_1;
            NGSVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_shadow_line;
            View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadowLine == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout root has another
            // type.
            return new LayoutGameDetailToolbarBinding((LinearLayout) rootView, toolBarSpace,
                    toolbarCenterContainer1, toolbarCenterContainer2, toolbarCenterIndicator1,
                    toolbarCenterIndicator2, toolbarCenterLayout, toolbarCenterSlot1,
                    toolbarCenterSlot2, toolbarLeftSlot1, toolbarShadowLine);
        }
        // getResourceName turns the numeric id into a "package:id/entry" string; for example, if
        // toolbar_center_slot_2 is the first id not found, the message ends with
        // "id/toolbar_center_slot_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGameDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root gets no layout params built
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the parent, when given, only supplies layout params, and
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_game_detail_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child id is missing the exception is
        // thrown with root already in parent.
        return bind(root);
    }
}

/*
 * Binds the toolbar_topicdetail layout, a LinearLayout root with thirteen required descendants:
 * buttons, slots, a title, spacers, a shadow line and a ViewStub. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, then pass the root to bind. bind looks
 * up each child by id in a fixed order and returns a holder whose fields are final. If a lookup
 * fails, it throws and names the first child that was not found.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.boom.R;

/**
 * The holder only stores references; it never creates, changes or detaches any of the views it
 * holds.
 */
public final class ToolbarTopicdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnFollowToolbar;

    @NonNull
    public final View toolBarSpace;

    @NonNull
    public final TextView toolbarCenterSlot;

    @NonNull
    public final LinearLayout toolbarCenterSpace;

    @NonNull
    public final NGSVGImageView toolbarLeftSlot1;

    @NonNull
    public final NGSVGImageView toolbarLeftSlot2;

    @NonNull
    public final NGSVGImageView toolbarRightSlot1;

    @NonNull
    public final NGSVGImageView toolbarRightSlot2;

    @NonNull
    public final TextView toolbarRightSlot3;

    @NonNull
    public final View toolbarShadowLine;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvFollowToolbar;

    /**
     * This stays the ViewStub itself, not whatever it inflates; bind needs the stub still in the
     * tree, because an inflated ViewStub removes itself from its parent.
     */
    @NonNull
    public final ViewStub viewStubDownload;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of the thirteen
     * public fields is null.
     */
    private ToolbarTopicdetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnFollowToolbar, @NonNull View toolBarSpace,
            @NonNull TextView toolbarCenterSlot, @NonNull LinearLayout toolbarCenterSpace,
            @NonNull NGSVGImageView toolbarLeftSlot1, @NonNull NGSVGImageView toolbarLeftSlot2,
            @NonNull NGSVGImageView toolbarRightSlot1, @NonNull NGSVGImageView toolbarRightSlot2,
            @NonNull TextView toolbarRightSlot3, @NonNull View toolbarShadowLine,
            @NonNull TextView toolbarTitle, @NonNull TextView tvFollowToolbar,
            @NonNull ViewStub viewStubDownload) {
        this.rootView = rootView;
        this.btnFollowToolbar = btnFollowToolbar;
        this.toolBarSpace = toolBarSpace;
        this.toolbarCenterSlot = toolbarCenterSlot;
        this.toolbarCenterSpace = toolbarCenterSpace;
        this.toolbarLeftSlot1 = toolbarLeftSlot1;
        this.toolbarLeftSlot2 = toolbarLeftSlot2;
        this.toolbarRightSlot1 = toolbarRightSlot1;
        this.toolbarRightSlot2 = toolbarRightSlot2;
        this.toolbarRightSlot3 = toolbarRightSlot3;
        this.toolbarShadowLine = toolbarShadowLine;
        this.toolbarTitle = toolbarTitle;
        this.tvFollowToolbar = tvFollowToolbar;
        this.viewStubDownload = viewStubDownload;
    }

    /**
     * This narrows ViewBinding's View return type to LinearLayout, so callers get the root's real
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to build layout params from, so the root's own
     * layout params from the XML are not applied here.
     */
    @NonNull
    public static ToolbarTopicdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent but attachToRoot false lets the inflater build layout params from parent
     * without adding the view. If attachToParent is true, parent must not be null, because addView
     * is called on it before bind runs.
     */
    @NonNull
    public static ToolbarTopicdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_topicdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTopicdetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its id.
        int id;
        // The label and the String declared after the block share the name missingId, which Java
        // allows because labels and variables live in separate namespaces.
        missingId: {
            // Each step stores the id before the lookup, so id always names the view being sought
            // when a break happens.
            id = R.id.btn_follow_toolbar;
            FrameLayout btnFollowToolbar = ViewBindings.findChildViewById(rootView, id);
            if (btnFollowToolbar == null) {
                break missingId;
            }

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
            LinearLayout toolbarCenterSpace = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterSpace == null) {
                break missingId;
            }

            id = R.id.toolbar_left_slot_1;
            NGSVGImageView toolbarLeftSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_left_slot_2;
            NGSVGImageView toolbarLeftSlot2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftSlot2 == null) {
                break missingId;
            }

            id = R.id.toolbar_right_slot_1;
            NGSVGImageView toolbarRightSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightSlot1 == null) {
                break missingId;
            }

            id = R.id.toolbar_right_slot_2;
            NGSVGImageView toolbarRightSlot2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightSlot2 == null) {
                break missingId;
            }

            id = R.id.toolbar_right_slot_3;
            TextView toolbarRightSlot3 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightSlot3 == null) {
                break missingId;
            }

            id = R.id.toolbar_shadow_line;
            View toolbarShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadowLine == null) {
                break missingId;
            }

            // Example: if all ten earlier lookups succeed and toolbar_title is absent, the break
            // leaves id as R.id.toolbar_title. The last two lookups are never tried, and the
            // exception names toolbar_title.
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_follow_toolbar;
            TextView tvFollowToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowToolbar == null) {
                break missingId;
            }

            id = R.id.view_stub_download;
            // The generic lookup returns a ViewStub, so a view found under this id that is some
            // other type fails with a ClassCastException rather than the missing-view message.
            ViewStub viewStubDownload = ViewBindings.findChildViewById(rootView, id);
            if (viewStubDownload == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; an XML root of another
            // type fails here even when every child exists.
            return new ToolbarTopicdetailBinding((LinearLayout) rootView, btnFollowToolbar,
                toolBarSpace, toolbarCenterSlot, toolbarCenterSpace, toolbarLeftSlot1,
                toolbarLeftSlot2, toolbarRightSlot1, toolbarRightSlot2, toolbarRightSlot3,
                toolbarShadowLine, toolbarTitle, tvFollowToolbar, viewStubDownload);
        }
        // getResourceName gives the full package:type/entry form, so the message names the
        // resource, not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

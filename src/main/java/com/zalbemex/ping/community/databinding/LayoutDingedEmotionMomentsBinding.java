/*
 * Binds the inflated layout_dinged_emotion_moments tree to typed fields. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up eight required children by
 * id, then either returns a binding holding them or throws naming the first missing one. The root
 * is kept as a FrameLayout and returned by getRoot. All fields are final and set once in the
 * private constructor, so a binding can only come from inflate or bind.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.EmotionMomentsTitleLayout;
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class LayoutDingedEmotionMomentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PostRecyclerview agListViewTemplateListView;

    @NonNull
    public final CardView cardDingedLayout;

    @NonNull
    public final TextView entrance;

    @NonNull
    public final View mask;

    @NonNull
    public final AGStateLayout postStateLayout;

    @NonNull
    public final View recyclerViewMask;

    @NonNull
    public final EmotionMomentsTitleLayout titleLayout;

    @NonNull
    public final View viewDingedSpace;

    /**
     * Private so that bind is the only caller, and bind calls it only once all eight lookups have
     * returned non-null. Arguments are matched by position, so their order must follow the call in
     * bind.
     */
    private LayoutDingedEmotionMomentsBinding(@NonNull FrameLayout rootView,
            @NonNull PostRecyclerview agListViewTemplateListView,
            @NonNull CardView cardDingedLayout, @NonNull TextView entrance, @NonNull View mask,
            @NonNull AGStateLayout postStateLayout, @NonNull View recyclerViewMask,
            @NonNull EmotionMomentsTitleLayout titleLayout, @NonNull View viewDingedSpace) {
        this.rootView = rootView;
        this.agListViewTemplateListView = agListViewTemplateListView;
        this.cardDingedLayout = cardDingedLayout;
        this.entrance = entrance;
        this.mask = mask;
        this.postStateLayout = postStateLayout;
        this.recyclerViewMask = recyclerViewMask;
        this.titleLayout = titleLayout;
        this.viewDingedSpace = viewDingedSpace;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDingedEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets its layout params only from the layout resource and is
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDingedEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the inflated root rather than
        // parent, while parent still supplies layout params. addView then attaches the root, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dinged_emotion_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a layout_dinged_emotion_moments root of type FrameLayout. Otherwise a
     * lookup breaks out, or the cast before the constructor throws ClassCastException.
     */
    @NonNull
    public static LayoutDingedEmotionMomentsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run in this order and stop at the first null, so if both mask and title_layout
        // are missing, only mask is reported.
        missingId: {
            id = R.id.ag_list_view_template_list_view;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id. A view of another class under this id throws ClassCastException at the
            // assignment instead of breaking out.
            PostRecyclerview agListViewTemplateListView = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateListView == null) {
                break missingId;
            }

            id = R.id.card_dinged_layout;
            CardView cardDingedLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardDingedLayout == null) {
                break missingId;
            }

            id = R.id.entrance;
            TextView entrance = ViewBindings.findChildViewById(rootView, id);
            if (entrance == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.post_state_layout;
            AGStateLayout postStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (postStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_mask;
            View recyclerViewMask = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMask == null) {
                break missingId;
            }

            id = R.id.title_layout;
            EmotionMomentsTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.view_dinged_space;
            View viewDingedSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewDingedSpace == null) {
                break missingId;
            }

            return new LayoutDingedEmotionMomentsBinding((FrameLayout) rootView,
                    agListViewTemplateListView, cardDingedLayout, entrance, mask, postStateLayout,
                    recyclerViewMask, titleLayout, viewDingedSpace);
        }
        // getResourceName yields the package:type/entry form, so a missing view_dinged_space gives
        // a message ending in :id/view_dinged_space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

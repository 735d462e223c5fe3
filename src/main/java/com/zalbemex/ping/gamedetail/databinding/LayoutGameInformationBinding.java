/*
 * Binds the game information layout: a LinearLayout root with three section containers, two
 * ExpandableTextViews, one TextView and two plain views, all found by id. inflate loads the
 * layout, optionally adds it to a parent, and calls bind. bind checks the eight ids in order and
 * either returns a binding holding all of them or throws naming the first one missing. Fields are
 * final, so a binding always points at the views present when bind ran.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

public final class LayoutGameInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBackgroundDescription;

    /**
     * Declared as FrameLayout, so the view with id ll_play_tips must be a FrameLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llPlayTips;

    @NonNull
    public final LinearLayout llRelease;

    @NonNull
    public final ExpandableTextView tvBackgroundDescription;

    @NonNull
    public final ExpandableTextView tvPlayTipsDescription;

    @NonNull
    public final TextView tvReleaseProductionDescription;

    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineTwo;

    /**
     * Only bind calls this, after every view has been found.
     */
    private LayoutGameInformationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBackgroundDescription, @NonNull FrameLayout llPlayTips,
            @NonNull LinearLayout llRelease,
            @NonNull ExpandableTextView tvBackgroundDescription,
            @NonNull ExpandableTextView tvPlayTipsDescription,
            @NonNull TextView tvReleaseProductionDescription, @NonNull View viewLineOne,
            @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.llBackgroundDescription = llBackgroundDescription;
        this.llPlayTips = llPlayTips;
        this.llRelease = llRelease;
        this.tvBackgroundDescription = tvBackgroundDescription;
        this.tvPlayTipsDescription = tvPlayTipsDescription;
        this.tvReleaseProductionDescription = tvReleaseProductionDescription;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameInformationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the lookup that failed.
        int id;
        missingId:
        {
            // Ids are checked in field order; if ll_release and view_line_two were both missing,
            // ll_release would be reported because the block breaks on it first.
            id = R.id.ll_background_description;
            LinearLayout llBackgroundDescription = ViewBindings.findChildViewById(rootView, id);
            if (llBackgroundDescription == null) {
                break missingId;
            }

            id = R.id.ll_play_tips;
            FrameLayout llPlayTips = ViewBindings.findChildViewById(rootView, id);
            if (llPlayTips == null) {
                break missingId;
            }

            id = R.id.ll_release;
            LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
            if (llRelease == null) {
                break missingId;
            }

            id = R.id.tv_background_description;
            // Views are typed by assignment, so a view with this id that is not an
            // ExpandableTextView raises ClassCastException instead of the missing-view error.
            ExpandableTextView tvBackgroundDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBackgroundDescription == null) {
                break missingId;
            }

            id = R.id.tv_play_tips_description;
            ExpandableTextView tvPlayTipsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayTipsDescription == null) {
                break missingId;
            }

            id = R.id.tv_release_production_description;
            TextView tvReleaseProductionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseProductionDescription == null) {
                break missingId;
            }

            id = R.id.view_line_one;
            View viewLineOne = ViewBindings.findChildViewById(rootView, id);
            if (viewLineOne == null) {
                break missingId;
            }

            id = R.id.view_line_two;
            View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTwo == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; all eight children are non-null by this
            // point.
            return new LayoutGameInformationBinding((LinearLayout) rootView,
                    llBackgroundDescription, llPlayTips, llRelease, tvBackgroundDescription,
                    tvPlayTipsDescription, tvReleaseProductionDescription, viewLineOne, viewLineTwo);
        }
        // Builds the error from the failed id's "package:id/entry" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params; addView does the attaching and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

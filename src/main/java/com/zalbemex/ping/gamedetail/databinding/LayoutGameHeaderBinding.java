/*
 * Binds the game header layout, a LinearLayout root whose nine views, found by id, become final
 * fields: image views, a line-break tag container, an animation view, a RecyclerView, three text
 * views and one plain view. inflate loads the layout, optionally adds it to a parent, and calls
 * bind. bind checks each id in turn and returns a binding only when all nine are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it failed
 * to find.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGLayout;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public final class LayoutGameHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SVGLayout ivBlurBg;

    @NonNull
    public final NorrirelImageView ivGameIcon;

    @NonNull
    public final NGLineBreakLayout lbTagList;

    @NonNull
    public final RTLottieAnimationView ltLoadMore;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameOrgName;

    @NonNull
    public final TextView tvGameShortDesc;

    @NonNull
    public final View vToolBar;

    /**
     * Private constructor; bind is the only caller and passes views it has already null-checked.
     */
    private LayoutGameHeaderBinding(@NonNull LinearLayout rootView, @NonNull SVGLayout ivBlurBg,
            @NonNull NorrirelImageView ivGameIcon, @NonNull NGLineBreakLayout lbTagList,
            @NonNull RTLottieAnimationView ltLoadMore, @NonNull RecyclerView rvImageList,
            @NonNull TextView tvGameName, @NonNull TextView tvGameOrgName,
            @NonNull TextView tvGameShortDesc, @NonNull View vToolBar) {
        this.rootView = rootView;
        this.ivBlurBg = ivBlurBg;
        this.ivGameIcon = ivGameIcon;
        this.lbTagList = lbTagList;
        this.ltLoadMore = ltLoadMore;
        this.rvImageList = rvImageList;
        this.tvGameName = tvGameName;
        this.tvGameOrgName = tvGameOrgName;
        this.tvGameShortDesc = tvGameShortDesc;
        this.vToolBar = vToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameHeaderBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; after a break it names the failed one.
        int id;
        missingId:
        {
            // This order fixes which id is reported when more than one is absent: with both
            // lt_load_more and v_tool_bar missing, the block stops at lt_load_more and the message
            // names it.
            id = R.id.iv_blur_bg;
            // findChildViewById returns the view typed to the variable, so a view with this id but
            // another class fails with ClassCastException here rather than producing the
            // missing-view error.
            SVGLayout ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            NorrirelImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.lb_tag_list;
            NGLineBreakLayout lbTagList = ViewBindings.findChildViewById(rootView, id);
            if (lbTagList == null) {
                break missingId;
            }

            id = R.id.lt_load_more;
            RTLottieAnimationView ltLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (ltLoadMore == null) {
                break missingId;
            }

            id = R.id.rv_image_list;
            RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvImageList == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_org_name;
            TextView tvGameOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameOrgName == null) {
                break missingId;
            }

            id = R.id.tv_game_short_desc;
            TextView tvGameShortDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGameShortDesc == null) {
                break missingId;
            }

            id = R.id.v_tool_bar;
            View vToolBar = ViewBindings.findChildViewById(rootView, id);
            if (vToolBar == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new LayoutGameHeaderBinding((LinearLayout) rootView, ivBlurBg, ivGameIcon,
                    lbTagList, ltLoadMore, rvImageList, tvGameName, tvGameOrgName, tvGameShortDesc,
                    vToolBar);
        }
        // Turns the int id into its "package:id/entry" name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so inflation never adds the view itself; addView below does so only
        // when asked, and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.layout_game_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

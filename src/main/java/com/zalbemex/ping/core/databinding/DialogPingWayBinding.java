/*
 * Looks up and holds the views of a ConstraintLayout-rooted dialog: a nested ConstraintLayout, two
 * image views, a line-break container, a group of DrawableCenterTextView buttons, plain text views
 * and a divider view. bind casts the root first, then checks sixteen child ids in a nested chain.
 * It returns a binding only when every one resolves; otherwise it throws NullPointerException for
 * the first id that is missing. The inflate overloads inflate dialog_ping_way and pass its root to
 * bind, and getRoot exposes that same root, which is also stored as clPingWayContainer.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.textview.DrawableCenterTextView;
import com.zalbemex.boom.R;

public final class DialogPingWayBinding implements ViewBinding {
    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * refer to the same ConstraintLayout object, and changes made through either affect the whole
     * dialog.
     */
    @NonNull
    public final ConstraintLayout clPingWayContainer;

    @NonNull
    public final ConstraintLayout clVmContainer;

    @NonNull
    public final SVGImageView ivClose;

    @NonNull
    public final ImageFilterButton ivGameIcon;

    @NonNull
    public final NGLineBreakLayout lbWayList;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAreaTitle;

    @NonNull
    public final DrawableCenterTextView tvHotSpotsSpeedup;

    @NonNull
    public final TextView tvHotSpotsTips;

    @NonNull
    public final DrawableCenterTextView tvNativeSpeedup;

    @NonNull
    public final DrawableCenterTextView tvVmSpeedup;

    @NonNull
    public final TextView tvVmTips;

    @NonNull
    public final TextView tvVmTitle;

    @NonNull
    public final DrawableCenterTextView tvWifiShareSpeedup;

    @NonNull
    public final TextView tvWifiShareTips;

    /**
     * Typed as plain View, so bind stores it without a cast and the layout may use any view class
     * for v_line.
     */
    @NonNull
    public final View vLine;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it; rootView and clPingWayContainer receive the same object.
     */
    private DialogPingWayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPingWayContainer,
            @NonNull ConstraintLayout clVmContainer, @NonNull SVGImageView ivClose,
            @NonNull ImageFilterButton ivGameIcon, @NonNull NGLineBreakLayout lbWayList, @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull TextView tvAreaTitle, @NonNull DrawableCenterTextView tvHotSpotsSpeedup,
            @NonNull TextView tvHotSpotsTips, @NonNull DrawableCenterTextView tvNativeSpeedup,
            @NonNull DrawableCenterTextView tvVmSpeedup, @NonNull TextView tvVmTips, @NonNull TextView tvVmTitle,
            @NonNull DrawableCenterTextView tvWifiShareSpeedup, @NonNull TextView tvWifiShareTips, @NonNull View vLine) {
        this.rootView = rootView;
        this.clPingWayContainer = clPingWayContainer;
        this.clVmContainer = clVmContainer;
        this.ivClose = ivClose;
        this.ivGameIcon = ivGameIcon;
        this.lbWayList = lbWayList;
        this.subTitle = subTitle;
        this.title = title;
        this.tvAreaTitle = tvAreaTitle;
        this.tvHotSpotsSpeedup = tvHotSpotsSpeedup;
        this.tvHotSpotsTips = tvHotSpotsTips;
        this.tvNativeSpeedup = tvNativeSpeedup;
        this.tvVmSpeedup = tvVmSpeedup;
        this.tvVmTips = tvVmTips;
        this.tvVmTitle = tvVmTitle;
        this.tvWifiShareSpeedup = tvWifiShareSpeedup;
        this.tvWifiShareTips = tvWifiShareTips;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogPingWayBinding bind(@NonNull View rootView) {
        // The root is cast before any child lookup, so a root of another type throws
        // ClassCastException at once rather than a missing-view error; this cast result doubles as
        // the clPingWayContainer field.
        ConstraintLayout clPingWayContainer = (ConstraintLayout) rootView;
        // id is reassigned before each lookup so the throw at the end names the id that failed; if
        // tv_vm_speedup is absent, the message ends in id/tv_vm_speedup and the later ids are
        // never searched.
        int id = R.id.cl_vm_container;
        ConstraintLayout clVmContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clVmContainer != null) {
            id = R.id.iv_close;
            SVGImageView ivClose = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.iv_game_icon;
                ImageFilterButton ivGameIcon = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
                if (ivGameIcon != null) {
                    id = R.id.lb_way_list;
                    NGLineBreakLayout lbWayList = (NGLineBreakLayout) ViewBindings.findChildViewById(rootView, id);
                    if (lbWayList != null) {
                        id = R.id.sub_title;
                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subTitle != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.tv_area_title;
                                TextView tvAreaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAreaTitle != null) {
                                    id = R.id.tv_hot_spots_speedup;
                                    // Each speed-up entry must be DrawableCenterTextView or a
                                    // subclass; a plain TextView under such an id passes the
                                    // lookup but fails the cast with ClassCastException, before
                                    // the null check is reached.
                                    DrawableCenterTextView tvHotSpotsSpeedup = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvHotSpotsSpeedup != null) {
                                        id = R.id.tv_hot_spots_tips;
                                        TextView tvHotSpotsTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvHotSpotsTips != null) {
                                            id = R.id.tv_native_speedup;
                                            DrawableCenterTextView tvNativeSpeedup = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNativeSpeedup != null) {
                                                id = R.id.tv_vm_speedup;
                                                DrawableCenterTextView tvVmSpeedup = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvVmSpeedup != null) {
                                                    id = R.id.tv_vm_tips;
                                                    TextView tvVmTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvVmTips != null) {
                                                        id = R.id.tv_vm_title;
                                                        TextView tvVmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvVmTitle != null) {
                                                            id = R.id.tv_wifi_share_speedup;
                                                            DrawableCenterTextView tvWifiShareSpeedup = (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvWifiShareSpeedup != null) {
                                                                id = R.id.tv_wifi_share_tips;
                                                                TextView tvWifiShareTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvWifiShareTips != null) {
                                                                    id = R.id.v_line;
                                                                    // Last of the sixteen lookups; only when it also
                                                                    // succeeds does the method construct the binding.
                                                                    View vLine = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vLine != null) {
                                                                        // The root goes in twice, once as rootView and once
                                                                        // as clPingWayContainer, since both were taken from
                                                                        // the same cast of rootView.
                                                                        return new DialogPingWayBinding((ConstraintLayout) rootView, clPingWayContainer, clVmContainer, ivClose, ivGameIcon, lbWayList, subTitle, title, tvAreaTitle, tvHotSpotsSpeedup, tvHotSpotsTips, tvNativeSpeedup, tvVmSpeedup, tvVmTips, tvVmTitle, tvWifiShareSpeedup, tvWifiShareTips, vLine);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested checks; id still holds the last attempted id, and
        // getResourceName turns it into a package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static DialogPingWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned tree is detached and the
        // caller must add getRoot() to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPingWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, inflate returns the dialog root itself while still using parent to build
        // layout params for it; the manual addView then attaches it, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ping_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as clPingWayContainer, because bind set both from the one root cast.
        return rootView;
    }
}

/*
 * Looks up and holds a FrameLayout-rooted dialog's eight required children: a text view used as
 * the button, an image view for closing, a reward image of a custom image-view type, and five text
 * views for the reward count and the top and bottom lines. bind resolves the eight ids one after
 * another and builds the binding only when all of them exist. Either inflate overload creates the
 * tree from dialog_receive_prize and delegates to bind, so any binding it returns has every field
 * set.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class DialogReceivePrizeBinding implements ViewBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final SVGImageView ivClose;

    @NonNull
    public final NorrirelImageView ivRewardImg;

    @NonNull
    public final TextView tvBottom1;

    @NonNull
    public final TextView tvBottom2;

    @NonNull
    public final TextView tvRewardNum;

    @NonNull
    public final TextView tvTop1;

    @NonNull
    public final TextView tvTop2;

    /**
     * Kept private and exposed through getRoot(); typed FrameLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    private DialogReceivePrizeBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
            @NonNull SVGImageView ivClose, @NonNull NorrirelImageView ivRewardImg, @NonNull TextView tvBottom1,
            @NonNull TextView tvBottom2, @NonNull TextView tvRewardNum, @NonNull TextView tvTop1,
            @NonNull TextView tvTop2) {
        this.rootView = rootView;
        this.button = button;
        this.ivClose = ivClose;
        this.ivRewardImg = ivRewardImg;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvRewardNum = tvRewardNum;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
    }

    @NonNull
    public static DialogReceivePrizeBinding bind(@NonNull View rootView) {
        // Ids are tried in alphabetical order of their names, and id always holds the one being
        // tried; if button and tv_top2 were both missing, the message names button because the
        // chain stops at the first failure.
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.iv_close;
            SVGImageView ivClose = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.iv_reward_img;
                // iv_reward_img must be declared as NorrirelImageView or a subclass. Another view
                // type surfaces as ClassCastException, not the missing-view NullPointerException.
                NorrirelImageView ivRewardImg = (NorrirelImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivRewardImg != null) {
                    id = R.id.tv_bottom1;
                    TextView tvBottom1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBottom1 != null) {
                        id = R.id.tv_bottom2;
                        TextView tvBottom2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvBottom2 != null) {
                            id = R.id.tv_reward_num;
                            TextView tvRewardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvRewardNum != null) {
                                id = R.id.tv_top1;
                                TextView tvTop1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTop1 != null) {
                                    id = R.id.tv_top2;
                                    TextView tvTop2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTop2 != null) {
                                        // The root is cast to FrameLayout only here, after all
                                        // eight views are found, so a layout whose root element is
                                        // another class fails with ClassCastException at this
                                        // point.
                                        return new DialogReceivePrizeBinding((FrameLayout) rootView, button, ivClose, ivRewardImg, tvBottom1, tvBottom2, tvRewardNum, tvTop1, tvTop2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With tv_reward_num missing, id equals R.id.tv_reward_num when control falls through, and
        // the message ends in id/tv_reward_num.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static DialogReceivePrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach; the caller must place
        // getRoot() into a dialog or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceivePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout root that bind expects; attachment is
        // done right after by addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_receive_prize, parent, false);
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

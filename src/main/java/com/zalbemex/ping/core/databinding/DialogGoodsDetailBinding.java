/*
 * Looks up and holds the eight required views of a LinearLayout-rooted detail dialog: two image
 * views, a price field of a custom text view type, and several plain text views. bind walks the
 * ids in a fixed chain and either returns a binding with every field filled or throws naming the
 * first id it could not find. The inflate overloads only create the tree from dialog_goods_detail
 * and pass its root to bind, and getRoot hands back that same root.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;

public final class DialogGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SVGImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as NGTextView rather than TextView, so the view under tv_price must be that class
     * or a subclass, or bind fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final NGTextView tvPrice;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private DialogGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull SVGImageView ivClose,
            @NonNull ImageView ivIcon, @NonNull TextView tvButton, @NonNull TextView tvDesc, @NonNull TextView tvName,
            @NonNull NGTextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGoodsDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each search, so when tv_price is missing the exception reports
        // tv_price even if later ids such as tv_tips are also absent; later ids are never
        // searched.
        int id = R.id.iv_close;
        SVGImageView ivClose = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_button;
                TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvButton != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDesc != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tv_price;
                            NGTextView tvPrice = (NGTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPrice != null) {
                                id = R.id.tv_tips;
                                TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTips != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // All eight checks have passed; the root cast to
                                        // LinearLayout has to match getRoot's return type, so a
                                        // layout whose root element is another class fails here
                                        // with ClassCastException.
                                        return new DialogGoodsDetailBinding((LinearLayout) rootView, ivClose, ivIcon, tvButton, tvDesc, tvName, tvPrice, tvTips, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the int id into a readable
        // package:type/entry string, so a missing tv_name yields a message ending in id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the inflated root rather than the parent, which bind
        // expects; attaching is then done by addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the mine-ads layout, an RTCardView root holding a PhenixImageView and a tips TextView, to
 * typed fields. Inflate builds the tree from layout_mine_ads and hands the root to bind. bind
 * resolves ad_image_view, then tv_ads_tips. It either returns a binding that holds all three views
 * or throws, naming the first id it could not find.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.cardview.RTCardView;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutMineAdsBinding implements ViewBinding {
    @NonNull
    private final RTCardView rootView;

    @NonNull
    public final PhenixImageView adImageView;

    @NonNull
    public final TextView tvAdsTips;

    private LayoutMineAdsBinding(@NonNull RTCardView rootView,
            @NonNull PhenixImageView adImageView, @NonNull TextView tvAdsTips) {
        this.rootView = rootView;
        this.adImageView = adImageView;
        this.tvAdsTips = tvAdsTips;
    }

    @Override
    @NonNull
    public RTCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned rather than the parent because attaching is left to
        // addView below. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineAdsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the throw after the block can report
        // which lookup broke out.
        int id;
        missingId: {
            id = R.id.ad_image_view;
            PhenixImageView adImageView = ViewBindings.findChildViewById(rootView, id);
            if (adImageView == null) {
                break missingId;
            }

            id = R.id.tv_ads_tips;
            TextView tvAdsTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsTips == null) {
                break missingId;
            }

            // Requires the inflated root to be an RTCardView; otherwise the cast fails.
            return new LayoutMineAdsBinding((RTCardView) rootView, adImageView, tvAdsTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Button whose background and compound drawables can be set from SVG resource attributes, loaded
 * through DrawableUtil, and whose layer type follows those drawables. Every path that changes the
 * background, or sets compound drawables by resource id, ends in fitLayerType. fitLayerType takes
 * the background's layer type and merges in each compound drawable's type.
 * setDisableAutoFitLayerType turns this off and leaves the current layer type in place.
 */
package com.norrirel.uikit.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.zalbemex.boom.R;

import ext.DensityUtil2;
import ext.DrawableUtil;

public class NGButton extends Button implements AutoLayerTypeView {

    public boolean disableAutoFitLayerType;

    public NGButton(Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public NGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public NGButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle, 0);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            // Attributes come from the NGTextView styleable. A missing attribute reads as 0, which
            // the setters treat as nothing to apply, and the array is recycled once all are read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGTextView, defStyle, defStyleRes);
            setSvgBackground(a.getResourceId(R.styleable.NGTextView_svgBackground, 0));
            setSvgDrawables(a.getResourceId(R.styleable.NGTextView_svgDrawableLeft, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableTop, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableRight, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableBottom, 0));
            a.recycle();
        }
    }

    public final void setSvgBackground(int drawableId) {
        // Only positive ids are applied; 0 keeps the background that the theme or style set.
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    public final void setSvgDrawables(int drawableLeftId, int drawableTopId, int drawableRightId, int drawableBottomId) {
        // If all four ids are 0, nothing changes. Otherwise each 0 keeps the drawable already on
        // that side, where indexes 0 to 3 are left, top, right and bottom. For example, giving
        // only a top id replaces the top icon and keeps the left one.
        if (!(drawableLeftId == 0 && drawableTopId == 0 && drawableRightId == 0 && drawableBottomId == 0)) {
            Drawable drawableLeft = drawableLeftId != 0 ?
                    DrawableUtil.getDrawable(getContext(), drawableLeftId) : this.getCompoundDrawables()[0];

            Drawable drawableTop = drawableTopId != 0 ?
                    DrawableUtil.getDrawable(getContext(), drawableTopId) : this.getCompoundDrawables()[1];

            Drawable drawableRight = drawableRightId != 0 ?
                    DrawableUtil.getDrawable(getContext(), drawableRightId) : this.getCompoundDrawables()[2];

            Drawable drawableBottom = drawableBottomId != 0 ?
                    DrawableUtil.getDrawable(getContext(), drawableBottomId) : this.getCompoundDrawables()[3];

            this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            // Needed because the Drawable overload of setCompoundDrawablesWithIntrinsicBounds is
            // not overridden and does not refit on its own.
            fitLayerType();
        }
    }

    @Override
    public void fitLayerType() {
        if (disableAutoFitLayerType)
            return;

        // Starts from the background's type, then folds each non-null compound drawable into it
        // with mergeLayerType, so a single drawable can change the result for the whole view.
        int finalLayerType = LAYER_TYPE_NONE;
        Drawable background = getBackground();
        if (background != null) {
            finalLayerType = DrawableUtil.getLayerType(background, LAYER_TYPE_NONE);
        }
        Drawable[] compoundDrawables = getCompoundDrawables();
        for (int i = 0; i < compoundDrawables.length; i++) {
            Drawable compoundDrawable = compoundDrawables[i];
            if (compoundDrawable != null) {
                finalLayerType = DrawableUtil.mergeLayerType(finalLayerType,
                        DrawableUtil.getLayerType(compoundDrawable, LAYER_TYPE_NONE));
            }
        }
        // Applied even when the result is LAYER_TYPE_NONE, which resets any earlier layer type.
        setLayerType(finalLayerType, null);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        fitLayerType();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        fitLayerType();
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Resolves the id through DrawableUtil instead of the framework and applies it with
        // DensityUtil2; id 0 clears the background.
        Drawable d = resId != 0 ? DrawableUtil.getDrawable(getContext(), resId) : null;
        DensityUtil2.setBackground(this, d);
        fitLayerType();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        // Zero ids become null, so that side is cleared; setSvgDrawables instead keeps the
        // existing drawable.
        Drawable startDrawable = null, topDrawable = null, endDrawable = null, bottomDrawable = null;
        if (start != 0) {
            startDrawable = DrawableUtil.getDrawable(getContext(), start);
        }
        if (top != 0) {
            topDrawable = DrawableUtil.getDrawable(getContext(), top);
        }
        if (end != 0) {
            endDrawable = DrawableUtil.getDrawable(getContext(), end);
        }
        if (bottom != 0) {
            bottomDrawable = DrawableUtil.getDrawable(getContext(), bottom);
        }
        // Hands off to the Drawable overload, which is not overridden, so the refit below is
        // needed.
        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
        fitLayerType();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        Drawable leftDrawable = null, topDrawable = null, rightDrawable = null, bottomDrawable = null;
        if (left != 0) {
            leftDrawable = DrawableUtil.getDrawable(getContext(), left);
        }
        if (top != 0) {
            topDrawable = DrawableUtil.getDrawable(getContext(), top);
        }
        if (right != 0) {
            rightDrawable = DrawableUtil.getDrawable(getContext(), right);
        }
        if (bottom != 0) {
            bottomDrawable = DrawableUtil.getDrawable(getContext(), bottom);
        }
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        fitLayerType();
    }

    public void setDisableAutoFitLayerType(boolean disable) {
        disableAutoFitLayerType = disable;
        // Disabling keeps the last computed layer type; re-enabling recomputes it at once.
        if (!disable) {
            fitLayerType();
        }
    }
}

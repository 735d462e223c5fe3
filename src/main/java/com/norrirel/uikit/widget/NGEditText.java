/*
 * EditText with the same drawable handling as the button widget. Its background and compound
 * drawables may come from SVG resource attributes, are loaded through DrawableUtil, and each
 * change recomputes the view's layer type in fitLayerType. The attribute helpers are private here,
 * so after construction drawables are changed through the public setters. The overridden setters
 * refit unless setDisableAutoFitLayerType has turned that off.
 */
package com.norrirel.uikit.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalbemex.boom.R;

import ext.DensityUtil2;
import ext.DrawableUtil;

public class NGEditText extends EditText implements AutoLayerTypeView {

    public boolean disableAutoFitLayerType;

    public NGEditText(Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public NGEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public NGEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            // Reads the NGTextView styleable, background first and then the four sides; absent
            // attributes give 0 and are skipped.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGTextView, defStyle, defStyleRes);
            setSvgBackground(a.getResourceId(R.styleable.NGTextView_svgBackground, 0));
            setSvgDrawables(a.getResourceId(R.styleable.NGTextView_svgDrawableLeft, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableTop, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableRight, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableBottom, 0));
            a.recycle();
        }
    }

    private void setSvgBackground(int drawableId) {
        // A non-positive id leaves the theme's background untouched.
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    private void setSvgDrawables(int drawableLeftId, int drawableTopId, int drawableRightId, int drawableBottomId) {
        // Does nothing when every id is 0. Example: a left id with the other three at 0 loads the
        // left drawable and reuses the current top, right and bottom.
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
            // The refit is explicit because the Drawable overload used above is the framework one.
            fitLayerType();
        }
    }

    @Override
    public void fitLayerType() {
        if (disableAutoFitLayerType)
            return;

        // Takes the background's type, then merges in each present compound drawable through
        // mergeLayerType; absent sides add nothing.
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
        // Runs on every fit, so a view whose drawables no longer need a layer goes back to
        // LAYER_TYPE_NONE.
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
        // Skips the framework's resource loading so that DrawableUtil decides how the id is read;
        // 0 gives a null background.
        Drawable d = resId != 0 ? DrawableUtil.getDrawable(getContext(), resId) : null;
        DensityUtil2.setBackground(this, d);
        fitLayerType();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        // Relative variant: start and end follow the layout direction, and an id of 0 clears that
        // side.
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
        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
        fitLayerType();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        // Each 0 id clears its side here, unlike the keep-existing rule in setSvgDrawables.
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
        // Only re-enabling triggers a recompute.
        if (!disable) {
            fitLayerType();
        }
    }

}

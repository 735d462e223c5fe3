/*
 * ImageButton whose image and background can come from SVG resource attributes, with its layer
 * type recomputed after each image or background change. Unlike the text widgets, fitLayerType
 * does not merge: the image drawable's layer type replaces the background's.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.zalbemex.boom.R;

import ext.DensityUtil2;
import ext.DrawableUtil;

public class NGImageButton extends ImageButton implements AutoLayerTypeView {

    public boolean disableAutoFitLayerType;

    public NGImageButton(Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public NGImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public NGImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle, 0);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            // The image is set before the background, and each setter refits, so the final fit
            // sees both.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGSVGImageView, defStyle, defStyleRes);
            setSvgSrc(a.getResourceId(R.styleable.NGSVGImageView_svgSrc, 0));
            setSvgBackground(a.getResourceId(R.styleable.NGSVGImageView_svgBackground, 0));
            a.recycle();
        }
    }

    public final void setSvgBackground(int drawableId) {
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    public final void setSvgSrc(int drawableId) {
        if (drawableId > 0) {
            setImageResource(drawableId);
        }
    }

    @Override
    public void fitLayerType() {
        if (disableAutoFitLayerType)
            return;

        int layerType = LAYER_TYPE_NONE;
        Drawable background = getBackground();
        if (background != null) {
            layerType = DrawableUtil.getLayerType(background);
        }

        Drawable src = getDrawable();
        if (src != null) {
            // Example: when both a background and an image are set, the background's result is
            // overwritten by the image's; the background decides only when there is no image.
            layerType = DrawableUtil.getLayerType(src);
        }

        setLayerType(layerType, null);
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
        Drawable d = resId != 0 ? DrawableUtil.getDrawable(getContext(), resId) : null;
        DensityUtil2.setBackground(this, d);
        fitLayerType();
    }

    @Override
    public void setImageResource(int resId) {
        // The resource goes through DrawableUtil and then setImageDrawable, and 0 clears the
        // image. setImageDrawable itself is not overridden, so calling it directly does not refit.
        Drawable imageDrawable = resId != 0 ? DrawableUtil.getDrawable(getContext(), resId) : null;
        setImageDrawable(imageDrawable);
        fitLayerType();
    }

    public void setDisableAutoFitLayerType(boolean disable) {
        disableAutoFitLayerType = disable;

        // Re-enabling refits immediately.
        if (!disable) {
            fitLayerType();
        }
    }

}

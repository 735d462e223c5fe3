/*
 * Lets an SVGImageView take its image and background from svgSrc and svgBackground, and keeps its
 * layer type matched to them. Both attribute setters go through the overridden setImageResource
 * and setBackgroundResource. These load the id with SVGDrawableCompat and pass the result to
 * setImageDrawable or setBackground. Those two call fitLayerType after the superclass stores the
 * drawable, so any way of setting either drawable refits the layer type unless
 * disableAutoFitLayerType is true.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.elravo.svg.SVGDrawableCompat;
import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

/**
 * SVGImageView whose svgSrc and svgBackground attributes take SVG icons or ordinary drawables. Its
 * layer type follows what its drawables need.
 */
public class NGSVGImageView extends SVGImageView {

    /**
     * When true, fitLayerType returns at once and the layer type stays wherever the caller put it.
     */
    public boolean disableAutoFitLayerType;

    public NGSVGImageView(Context context) {
        this(context, null);
    }

    public NGSVGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGSVGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGSVGImageView, defStyle, 0);
            setSvgSrc(a.getResourceId(R.styleable.NGSVGImageView_svgSrc, 0));
            setSvgBackground(a.getResourceId(R.styleable.NGSVGImageView_svgBackground, 0));
            a.recycle();
        }
    }

    public final void setSvgSrc(int drawableId) {
        // Ids of 0 or less are ignored, so an unset attribute keeps the current image instead of
        // clearing it.
        if (drawableId > 0) {
            setImageResource(drawableId);
        }
    }

    public final void setSvgBackground(int drawableId) {
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Unlike setSvgSrc, an id of 0 here clears the image, and fitLayerType then falls back to
        // the background.
        setImageDrawable(resId != 0 ? SVGDrawableCompat.getCompatDrawable(getContext(), resId) : null);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitLayerType();
    }

    @Override
    public void setBackgroundResource(int resId) {
        setBackground(resId != 0 ? SVGDrawableCompat.getCompatDrawable(getContext(), resId) : null);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        fitLayerType();
    }

    /** The src decides the layer type when there is one, else the background. */
    public void fitLayerType() {
        if (disableAutoFitLayerType) {
            return;
        }
        // With a src set, the background's needs are ignored. With neither drawable, the layer
        // type returns to LAYER_TYPE_NONE.
        Drawable drawable = getDrawable() != null ? getDrawable() : getBackground();
        setLayerType(drawable != null ? SVGDrawableCompat.getFitLayerType(drawable) : LAYER_TYPE_NONE, null);
    }

    public void setDisableAutoFitLayerType(boolean disable) {
        disableAutoFitLayerType = disable;
        if (!disable) {
            fitLayerType();
        }
    }
}

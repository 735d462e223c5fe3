/*
 * Gives an AppCompatTextView a background and compound drawables read from svgBackground and
 * svgDrawableLeft/Top/Right/Bottom, each loaded through SVGDrawableCompat. The background path
 * runs setSvgBackground, then setBackgroundResource, then setBackground. The compound path runs
 * through setSvgDrawables. Both paths end in fitLayerType, which folds together the needs of the
 * background and each compound drawable. Setting disableAutoFitLayerType stops this refitting
 * until setDisableAutoFitLayerType(false) refits once.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.elravo.svg.SVGDrawableCompat;

import com.zalbemex.boom.R;

/**
 * TextView whose background and compound drawables may be SVG icons (svgBackground,
 * svgDrawableLeft/Top/Right/Bottom). Its layer type follows what those drawables need.
 */
public class NGTextView extends AppCompatTextView {

    public boolean disableAutoFitLayerType;

    public NGTextView(Context context) {
        this(context, null);
    }

    public NGTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style attribute, so theme text styling
        // still applies. The NGTextView attributes are read against the same default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NGTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGTextView, defStyle, 0);
            setSvgBackground(a.getResourceId(R.styleable.NGTextView_svgBackground, 0));
            setSvgDrawables(a.getResourceId(R.styleable.NGTextView_svgDrawableLeft, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableTop, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableRight, 0),
                    a.getResourceId(R.styleable.NGTextView_svgDrawableBottom, 0));
            a.recycle();
        }
    }

    public final void setSvgBackground(int drawableId) {
        // Ids of 0 or less are ignored, so an unset attribute keeps the current background instead
        // of clearing it.
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    /** A side given 0 keeps its drawable. */
    public final void setSvgDrawables(int left, int top, int right, int bottom) {
        // All four being 0 means nothing was given, so the drawables and the layer type are left
        // untouched.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return;
        }
        // The array is ordered left, top, right, bottom, which the indexes below rely on. For
        // example, setSvgDrawables(id, 0, 0, 0) replaces only the left drawable and re-sets the
        // other three with their intrinsic bounds.
        Drawable[] current = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(
                left != 0 ? load(left) : current[0],
                top != 0 ? load(top) : current[1],
                right != 0 ? load(right) : current[2],
                bottom != 0 ? load(bottom) : current[3]);
        // setCompoundDrawablesWithIntrinsicBounds is not overridden here, so without this call the
        // layer type would not follow the new drawables.
        fitLayerType();
    }

    private Drawable load(int resId) {
        return SVGDrawableCompat.getCompatDrawable(getContext(), resId);
    }

    @Override
    public void setBackgroundResource(int resId) {
        setBackground(resId != 0 ? load(resId) : null);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        fitLayerType();
    }

    /** The layer type the background and compound drawables need, the lowest of them winning. */
    public void fitLayerType() {
        if (disableAutoFitLayerType) {
            return;
        }
        // Starting from LAYER_TYPE_NONE means a view with no drawables drops any layer.
        int layerType = LAYER_TYPE_NONE;
        if (getBackground() != null) {
            layerType = SVGDrawableCompat.getFitLayerType(getBackground());
        }
        for (Drawable d : getCompoundDrawables()) {
            if (d != null) {
                layerType = SVGDrawableCompat.getMinLayerType(layerType, SVGDrawableCompat.getFitLayerType(d));
            }
        }
        setLayerType(layerType, null);
    }

    public void setDisableAutoFitLayerType(boolean disable) {
        disableAutoFitLayerType = disable;
        if (!disable) {
            fitLayerType();
        }
    }
}

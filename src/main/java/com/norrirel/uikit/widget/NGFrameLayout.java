/*
 * FrameLayout that forwards drawing and window attach and detach events to an optional draw-over
 * listener. It recomputes its layer type whenever its background changes. invalidateUI only
 * invalidates the view, so the next draw calls onDrawOver again.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalbemex.boom.R;
import com.norrirel.uikit.animation.IDrawOverLayout;

import ext.DensityUtil2;
import ext.DrawableUtil;

/**
 * FrameLayout that lets an IDrawOverListener paint above its children. Its layer type is taken from
 * its background alone.
 */
public class NGFrameLayout extends FrameLayout implements IDrawOverLayout, AutoLayerTypeView {

    public IDrawOverListener drawOverListener;
    public boolean disableAutoFitLayerType;

    public NGFrameLayout(Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public NGFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public NGFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle, 0);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            // Uses the NGView styleable, which supplies only svgBackground here; 0 means the
            // attribute is absent and nothing is set.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGView, defStyle, defStyleRes);
            setSvgBackground(a.getResourceId(R.styleable.NGView_svgBackground, 0));
            a.recycle();
        }
    }

    public final void setSvgBackground(int drawableId) {
        if (drawableId > 0) {
            setBackgroundResource(drawableId);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after super.dispatchDraw, so the listener paints over every child; with no listener
        // the frame draws as usual.
        if (drawOverListener != null) {
            drawOverListener.onDrawOver(canvas);
        }
    }

    @Override
    public void invalidateUI() {
        invalidate();
    }

    @Override
    public void setDrawOverListener(IDrawOverListener listener) {
        drawOverListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lifecycle events reach the listener only while one is set; a listener set after attach
        // does not get onAttachToWindow.
        if (drawOverListener != null) {
            drawOverListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (drawOverListener != null) {
            drawOverListener.onDetachFromWindow();
        }
    }

    @Override
    public void fitLayerType() {
        if (disableAutoFitLayerType)
            return;

        int layerType = LAYER_TYPE_NONE;
        Drawable background = getBackground();
        // The background is passed even when it is null, with LAYER_TYPE_NONE as the fallback
        // value.
        layerType = DrawableUtil.getLayerType(background, layerType);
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
        // Loaded through DrawableUtil and applied through DensityUtil2 rather than super; id 0
        // clears the background.
        Drawable d = resId != 0 ? DrawableUtil.getDrawable(getContext(), resId) : null;
        DensityUtil2.setBackground(this, d);
        fitLayerType();
    }

    public void setDisableAutoFitLayerType(boolean disable) {
        disableAutoFitLayerType = disable;
        // Recomputes only when re-enabled; disabling keeps the current layer type.
        if (!disable) {
            fitLayerType();
        }
    }

}

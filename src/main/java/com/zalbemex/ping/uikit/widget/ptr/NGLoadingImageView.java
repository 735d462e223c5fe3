/*
 * Builds an SVG animation drawable into this ImageView, taking it from the svgSrc styled attribute
 * or falling back to a default raw resource. Window attach and detach, and changes in its own or
 * an ancestor's visibility, start and stop that drawable.
 */
package com.zalbemex.ping.uikit.widget.ptr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zalbemex.boom.R;

import cn.elravo.svg.SVGAnimConstantState;
import cn.elravo.svg.SVGHelper;
import cn.elravo.svg.anim.SVGAnimDrawable;

/**
 * ImageView that runs its SVG animation while attached and visible. With autoAnim false it never
 * starts, but it still stops.
 */
public class NGLoadingImageView extends ImageView {
    public SVGAnimDrawable svgDrawable;

    public boolean autoAnim = true;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoAnim) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE stops the drawable, whether the change came from this
        // view or from an ancestor.
        if (visibility == View.VISIBLE && autoAnim) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public NGLoadingImageView(Context context) {
        super(context);
        initAnimation(context, null, 0, 0);
    }

    public NGLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation(context, attrs, 0, 0);
    }

    public NGLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation(context, attrs, defStyleAttr, 0);
    }

    /**
     * Runs from every constructor, so the drawable exists before the view is attached. The null
     * checks in start and stop cover callbacks that arrive before this method runs.
     */
    public final void initAnimation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int resId = 0;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGSVGImageView, defStyleAttr, defStyleRes);
            resId = a.getResourceId(R.styleable.NGSVGImageView_svgSrc, 0);
            a.recycle();
        }
        // A resource id of 0 means there were no attributes or svgSrc was not set, so the default
        // loading animation is used.
        if (resId == 0) {
            resId = R.raw.r2_loading_refresh_anim;
        }
        SVGHelper.prepare();
        svgDrawable = new SVGAnimDrawable(SVGAnimConstantState.getSVGAnimConstantState(resId));
        setImageDrawable(svgDrawable);
    }

    /**
     * 开始播放
     */
    public final void startAnimation() {
        // Skips a drawable that is already running, so repeated attach or visibility events do not
        // restart it.
        if (svgDrawable != null && !svgDrawable.isRunning()) {
            svgDrawable.start();
        }
    }

    /**
     * 停止播放
     */
    public final void stopAnimation() {
        if (svgDrawable != null) {
            svgDrawable.stop();
        }
    }

    /**
     * Affects only later attach or visibility events. It neither starts nor stops a drawable that
     * is already running.
     */
    public void setAutoAnim(boolean autoAnim) {
        this.autoAnim = autoAnim;
    }
}

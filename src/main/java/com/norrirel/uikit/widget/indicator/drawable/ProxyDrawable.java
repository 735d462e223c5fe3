/*
 * Forwards drawing, bounds, alpha, colour filter, intrinsic size and opacity to a wrapped
 * drawable. A subclass can therefore draw extra content on top while the wrapped drawable supplies
 * the size and appearance. A null proxy is allowed: it draws nothing, reports -1 for both
 * intrinsic dimensions and is transparent.
 */
package com.norrirel.uikit.widget.indicator.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one (the proxy) in its place; subclasses draw on top of it.
 */
public class ProxyDrawable extends Drawable {

    private final Drawable mProxy;

    public ProxyDrawable(Drawable proxy) {
        mProxy = proxy;
    }

    public Drawable getProxy() {
        return mProxy;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mProxy != null) {
            mProxy.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (mProxy != null) {
            mProxy.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mProxy != null ? mProxy.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mProxy != null ? mProxy.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (mProxy != null) {
            mProxy.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mProxy != null) {
            mProxy.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return mProxy != null ? mProxy.getOpacity() : PixelFormat.TRANSPARENT;
    }
}

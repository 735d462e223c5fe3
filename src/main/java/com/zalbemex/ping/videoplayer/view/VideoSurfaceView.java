/*
 * Wraps a SurfaceView for the player code through ISurfaceView. The constructor registers this
 * view as its holder's callback, so surface creation, size changes and destruction become calls on
 * one SurfaceViewCallBack. surfaceChanged stores the new size before it tells the callback.
 * Measuring is offered to the callback first, and the view measures normally when the callback
 * declines. release removes the registration and drops the callback, so later holder events reach
 * nobody.
 */
package com.zalbemex.ping.videoplayer.view;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * The SurfaceView that SurfaceProvider creates for type SURFACE_VIEW: it hands its holder to the
 * media player, lets the provider measure it and relays the holder's surface events.
 */
public class VideoSurfaceView extends SurfaceView implements ISurfaceView, SurfaceHolder.Callback {
    /**
     * Null until setCallBack; every use checks for null, so events that come before then are
     * ignored.
     */
    private SurfaceViewCallBack callBack;
    /**
     * Last size from surfaceChanged or the setters; 0 before either.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    public VideoSurfaceView(Context context) {
        super(context);
        initSurfaceView();
    }

    @Override
    public void initSurfaceView() {
        getHolder().addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A true return means the callback measured the view and set its size through
        // setMeasuredDimensionX, because skipping super leaves Android's rule that onMeasure must
        // set a measured size to the callback.
        if (callBack == null || !callBack.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    public View getSurfaceView() {
        return this;
    }

    @Override
    public void setCallBack(SurfaceViewCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void resetHolderSize() {
        // Undoes setFixedSize: the holder's buffer follows the view's layout size again.
        getHolder().setSizeFromLayout();
    }

    @Override
    public void setFixedSize(int width, int height) {
        getHolder().setFixedSize(width, height);
    }

    @Override
    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    @Override
    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    @Override
    public void setSurfaceWidth(int width) {
        surfaceWidth = width;
    }

    @Override
    public void setSurfaceHeight(int height) {
        surfaceHeight = height;
    }

    @Override
    public void setMeasuredDimensionX(int width, int height) {
        // Exposes the protected setMeasuredDimension so the callback can set the size from inside
        // onMeasure.
        setMeasuredDimension(width, height);
    }

    @Override
    public void release() {
        getHolder().removeCallback(this);
        callBack = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (callBack != null) {
            callBack.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The size is stored before the callback runs, so getSurfaceWidth and getSurfaceHeight
        // already return the new values inside onSurfaceChanged.
        surfaceWidth = width;
        surfaceHeight = height;
        if (callBack != null) {
            callBack.onSurfaceChanged();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (callBack != null) {
            callBack.onSurfaceDestroyed();
        }
    }
}

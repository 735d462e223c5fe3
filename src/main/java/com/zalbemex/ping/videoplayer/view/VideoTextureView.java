/*
 * Wraps a TextureView for ISurfaceView. When the texture becomes available, it makes a Surface
 * over it, stores the size and tells the callback. A size change updates the stored size before
 * the callback hears of it. On destruction the callback hears first, and then the Surface is
 * released. getSurface is therefore null before the texture is available and after it is
 * destroyed. release stops the listener, frees any Surface and drops the callback.
 */
package com.zalbemex.ping.videoplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

/**
 * The TextureView that SurfaceProvider creates for type TEXTURE_VIEW: it hands a Surface over its
 * texture to the media player, lets the provider measure it and relays the texture's events.
 */
public class VideoTextureView extends TextureView implements ISurfaceView, TextureView.SurfaceTextureListener {
    private SurfaceViewCallBack callBack;
    /**
     * Owned here: it is made in onSurfaceTextureAvailable and released either on texture
     * destruction or in release.
     */
    private Surface surface;
    private int surfaceWidth;
    private int surfaceHeight;

    public VideoTextureView(Context context) {
        super(context);
        initSurfaceView();
    }

    @Override
    public void initSurfaceView() {
        setSurfaceTextureListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A true return means the callback set the measured size through setMeasuredDimensionX
        // itself.
        if (callBack == null || !callBack.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** A TextureView has no holder; the player binds through getSurface. */
    @Override
    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    @Override
    public Surface getSurface() {
        return surface;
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
        // A TextureView has no holder size to reset, so this only asks for a new layout pass.
        requestLayout();
    }

    @Override
    public void setFixedSize(int width, int height) {
        SurfaceTexture texture = getSurfaceTexture();
        // The texture is null until it is available, and non-positive sizes are skipped, so such
        // calls do nothing.
        if (texture != null && width > 0 && height > 0) {
            texture.setDefaultBufferSize(width, height);
        }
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
        setMeasuredDimension(width, height);
    }

    @Override
    public void release() {
        // Detaching the listener first means no later texture event can make a new Surface or
        // reach the dropped callback.
        setSurfaceTextureListener(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        callBack = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A fresh Surface each time the texture becomes available; the previous one was released
        // when its texture was destroyed.
        surface = new Surface(texture);
        surfaceWidth = width;
        surfaceHeight = height;
        if (callBack != null) {
            callBack.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        if (callBack != null) {
            callBack.onSurfaceChanged();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The callback runs while the Surface is still valid, so the player can unbind from it
        // before it is released.
        if (callBack != null) {
            callBack.onSurfaceDestroyed();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself; no rendering may
        // follow.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

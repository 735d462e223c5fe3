/*
 * Connects one player to this TextureView's surface in either order. bindMediaPlayer hands over a
 * surface that already exists, and onSurfaceTextureAvailable hands a new surface to a player
 * already bound. A listener on the bound player requests a new layout when the video size changes,
 * and onMeasure then shrinks the measured size to the video's aspect ratio. The view follows its
 * own surface texture from construction until removeRenderCallback.
 */
package com.r2.diablo.arch.component.uniformplayer.player.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.norrirel.videoplayer.api.IInnerMediaPlayer;
import com.norrirel.videoplayer.api.IPlayerListener;

/**
 * The view a uniform player draws into: it hands the bound player its surface whenever the
 * surface is there, and keeps the video's aspect ratio inside the space it is given (measured again when the video's
 * size changes).
 */
public class TextureRenderView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * unbindMediaPlayer releases this player, so the view owns it from bind until unbind.
     */
    private IInnerMediaPlayer player;
    /**
     * Made from the texture when it becomes available. It is released and set back to null when
     * the texture is destroyed or releaseSurface is called.
     */
    private Surface surface;
    private final IPlayerListener sizeListener = new IPlayerListener() {
        @Override
        public boolean onInfo(IInnerMediaPlayer p, int what, int extra) {
            return false;
        }

        @Override
        public void onBufferingUpdate(IInnerMediaPlayer p, int percent) {
        }

        @Override
        public void onCompletion(IInnerMediaPlayer p) {
        }

        @Override
        public boolean onError(IInnerMediaPlayer p, int what, int extra) {
            return false;
        }

        @Override
        public void onPrepared(IInnerMediaPlayer p) {
        }

        @Override
        public void onSeekComplete(IInnerMediaPlayer p) {
        }

        @Override
        public void onVideoSizeChanged(IInnerMediaPlayer p, int width, int height, int sarNum, int sarDen) {
            // Only the size change matters here. The layout pass runs onMeasure again, which reads
            // the player's new video size.
            requestLayout();
        }

        @Override
        public void onRenderingStarted(IInnerMediaPlayer p) {
        }

        @Override
        public void onStateChanged(IInnerMediaPlayer p, int newState, int oldState) {
        }
    };

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public IInnerMediaPlayer getPlayer() {
        return player;
    }

    public void bindMediaPlayer(IInnerMediaPlayer mediaPlayer) {
        player = mediaPlayer;
        if (player == null) {
            return;
        }
        player.registerPlayerListener(sizeListener);
        // If the surface does not exist yet, the player gets it later in
        // onSurfaceTextureAvailable.
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    public void unbindMediaPlayer() {
        // The listener is removed before the player is released, so no size callback from it
        // reaches this view afterwards.
        if (player != null) {
            player.unregisterPlayerListener(sizeListener);
            player.releaseDisplay();
            player.release();
        }
        player = null;
    }

    /** Stops following the surface's life. */
    public void removeRenderCallback() {
        // From here on, a surface created or destroyed later is neither handed to the player nor
        // released by this view.
        setSurfaceTextureListener(null);
    }

    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure first sets the full available size, which stays as it is while the video
        // size is unknown.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int videoWidth = player == null ? 0 : player.getVideoWidth();
        int videoHeight = player == null ? 0 : player.getVideoHeight();
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Compares the aspect ratios by cross-multiplying in long, with no division. In a
        // 1080×1920 space with a 1920×1080 video, 1080·1080 is not greater than 1920·1920, so
        // height becomes 1080·1080/1920 = 607, giving 1080×607. In a 1920×1080 space with a
        // 1080×1920 video, width becomes 1080·1080/1920 = 607.
        if ((long) width * videoHeight > (long) height * videoWidth) {
            width = height * videoWidth / videoHeight;
        } else {
            height = width * videoHeight / videoWidth;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Each texture the system provides gets its own new Surface.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            // The player is detached before the surface is released, so it is never left holding a
            // released surface.
            player.setSurface(null);
        }
        releaseSurface();
        // Returning true lets the TextureView release the SurfaceTexture itself once this call
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

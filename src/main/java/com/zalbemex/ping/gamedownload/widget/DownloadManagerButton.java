package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalbemex.ping.gamedownload.DownloadManagerButtonImpl;

/**
 * The toolbar's download manager button: a frame whose content and behaviour come from
 * {@link DownloadManagerButtonImpl}.
 */
public class DownloadManagerButton extends FrameLayout {

    private final IDownloadManagerButton mImpl;

    public DownloadManagerButton(Context context) {
        this(context, null);
    }

    public DownloadManagerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadManagerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImpl = new DownloadManagerButtonImpl(this);
        mImpl.init();
    }

    /** Reloads the counts shown on the button. */
    public void update() {
        mImpl.update();
    }

    /** Sets the image that flies into the button when the next download is added. */
    public void setFly(Drawable drawable, int x, int y, int startWidth, int startHeight) {
        mImpl.setFly(drawable, x, y, startWidth, startHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mImpl.onAttachedToWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The impl is not there yet while the super constructor runs.
        if (mImpl != null) {
            mImpl.onVisibilityChanged(changedView, visibility);
        }
    }
}

package com.zalbemex.ping.videoplayer.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The full-screen host a player manager adds to the window's decor view. It tells one listener when
 * it is attached to or detached from the window, so the player can go back to its old parent.
 */
public class FullScreenContainer extends FrameLayout {

    /** Told when the container is attached to or detached from the window. */
    public interface OnAttachStateChangeListener {
        void onViewAttachedToWindow(android.view.View v);

        void onViewDetachedFromWindow(android.view.View v);
    }

    private OnAttachStateChangeListener listener;

    public FullScreenContainer(Context context) {
        super(context);
    }

    public void setOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onViewAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onViewDetachedFromWindow(this);
        }
    }
}

package com.norrirel.uikit.animation;

import android.graphics.Canvas;

/**
 * A view that lets a listener paint above its children.
 */
public interface IDrawOverLayout {

    /** Asks the host to redraw. */
    void invalidateUI();

    void setDrawOverListener(IDrawOverListener listener);

    interface IDrawOverListener {
        void onDrawOver(Canvas canvas);

        void onAttachToWindow();

        void onDetachFromWindow();
    }
}

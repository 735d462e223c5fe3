package com.norrirel.uikit.animation;

import android.graphics.Canvas;

/**
 * A view that lets a listener paint above its children.
 */
public interface DrawOverHost {

    /** Asks the host to redraw. */
    void invalidateUI();

    interface DrawOverListener {
        void drawOver(Canvas canvas);

        void onAttachToWindow();

        void onDetachFromWindow();
    }
}

/*
 * Connects touch gestures to ImageViewTouchBase's zoom and pan. Each event goes to the scale
 * detector first. It reaches the gesture detector only while no pinch is in progress, so a pinch
 * cannot also count as a scroll or tap. A pinch multiplies the current scale, a double tap
 * animates the zoom, a scroll pans only when zoomed, and a confirmed single tap performs a click.
 */
package com.norrirel.uikit.widget.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase driven by touch: pinch zooms, a drag pans a zoomed image, a double tap
 * toggles between the fitted size and 2x at the tapped point.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is relative to the previous event, so multiplying by the current
                // scale compounds the pinch. zoomTo clamps the result to the range 1 to MAX_SCALE.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x, including 3x after a pinch, returns to 1x. Only from 1x does
                // a double tap go to 2x.
                zoomAnimated(getScale() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // The detector reports distances opposite to the finger's travel, so they are
                    // negated to move the image with the finger.
                    panBy(-distanceX, -distanceY);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        if (getScale() > 1f && getParent() != null) {
            // a zoomed image keeps the drag from the pager around it
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always returning true keeps the detectors receiving the whole gesture, including later
        // moves and the up event.
        return true;
    }
}

/*
 * Turns raw degree readings from the platform OrientationEventListener into four coarse screen
 * directions and reports each change to one listener. The constructor builds the listener; enable
 * and disable start and stop sensor delivery. Each valid reading updates the last and current raw
 * angles. If the reading falls inside one of four angle bands and the current direction is
 * perpendicular to that band or still unknown, it moves the current direction, so readings between
 * bands and direct flips between opposite sides leave the direction as it was. The getters expose
 * the stored angles and directions.
 */
package com.zalbemex.ping.videoplayer.sensor;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationHelper {

    public static final String TAG = "OrientationHelper";

    /**
     * Created once in the constructor and never replaced, so enable and disable always act on the
     * same sensor listener.
     */
    private OrientationEventListener orientationEventListener;
    private OnScreenDirectionListener onScreenDirectionListener;

    /**
     * Holds the direction that was current before the most recent change, not the previous
     * reading.
     */
    private int lastedDirection = OnScreenDirectionListener.UNKNOWN_ORIENTATION;
    private int nowDirection = OnScreenDirectionListener.UNKNOWN_ORIENTATION;
    /**
     * -1 until the first reading of 0 or more arrives.
     */
    private int lastOrientation = -1;
    private int nowOrientation = -1;

    public OrientationHelper(Context context) {
        orientationEventListener =
                new OrientationEventListener(context) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // The platform reports ORIENTATION_UNKNOWN (-1), for example when the
                        // device lies flat; such readings are dropped and all stored state stays
                        // unchanged.
                        if (orientation < 0) {
                            return;
                        }
                        lastOrientation = nowOrientation;
                        nowOrientation = orientation;

                        int tempLastedDirection = nowDirection;

                        // Bands are 0–19 and 341–359 (top), 160–200 (bottom), 70–110 (left) and
                        // 250–290 (right); values such as 20, 45 or 340 match no band and keep the
                        // direction.
                        if (orientation >= 0 && orientation < 20
                                || orientation > 340 && orientation <= 359) {
                            // Only a move from a horizontal or unknown direction switches to top,
                            // so a reading of 0 after BOTTOM_VERTICAL keeps BOTTOM_VERTICAL.
                            if (tempLastedDirection == OnScreenDirectionListener.LEFT_HORIZONTAL
                                    || tempLastedDirection == OnScreenDirectionListener.RIGHT_HORIZONTAL
                                    || tempLastedDirection == OnScreenDirectionListener.UNKNOWN_ORIENTATION) {
                                nowDirection = OnScreenDirectionListener.TOP_VERTICAL;
                            }
                        } else if (orientation >= 160 && orientation <= 200) {
                            if (tempLastedDirection == OnScreenDirectionListener.LEFT_HORIZONTAL
                                    || tempLastedDirection == OnScreenDirectionListener.RIGHT_HORIZONTAL
                                    || tempLastedDirection == OnScreenDirectionListener.UNKNOWN_ORIENTATION) {
                                nowDirection = OnScreenDirectionListener.BOTTOM_VERTICAL;
                            }
                        } else if (orientation >= 70 && orientation <= 110) {
                            // From TOP_VERTICAL, a reading of 90 gives LEFT_HORIZONTAL, while a
                            // reading of 270 after LEFT_HORIZONTAL changes nothing.
                            if (tempLastedDirection == OnScreenDirectionListener.TOP_VERTICAL
                                    || tempLastedDirection == OnScreenDirectionListener.BOTTOM_VERTICAL
                                    || tempLastedDirection == OnScreenDirectionListener.UNKNOWN_ORIENTATION) {
                                nowDirection = OnScreenDirectionListener.LEFT_HORIZONTAL;
                            }

                        } else if (orientation >= 250 && orientation <= 290) {
                            if (tempLastedDirection == OnScreenDirectionListener.TOP_VERTICAL
                                    || tempLastedDirection == OnScreenDirectionListener.BOTTOM_VERTICAL
                                    || tempLastedDirection == OnScreenDirectionListener.UNKNOWN_ORIENTATION) {
                                nowDirection = OnScreenDirectionListener.RIGHT_HORIZONTAL;
                            }
                        }

                        // The listener is called only when the direction actually changes, with
                        // the previous and the new direction.
                        if (tempLastedDirection != nowDirection) {

                            lastedDirection = tempLastedDirection;
                            if (onScreenDirectionListener != null) {
                                onScreenDirectionListener.onDirectionChanged(
                                        lastedDirection, nowDirection);
                            }
                        }
                    }
                };
    }

    public void enable() {
        orientationEventListener.enable();
    }

    public void disable() {
        orientationEventListener.disable();
    }

    public int getNowDirection() {
        return nowDirection;
    }

    public int getNowOrientation() {
        return nowOrientation;
    }

    public int getLastedDirection() {
        return lastedDirection;
    }

    public int getLastOrientation() {
        return lastOrientation;
    }

    public void setOnScreenDirectionListener(OnScreenDirectionListener onScreenDirectionListener) {
        this.onScreenDirectionListener = onScreenDirectionListener;
    }

    private void reset() {
        lastOrientation = -1;
        nowOrientation = -1;
        lastedDirection = OnScreenDirectionListener.UNKNOWN_ORIENTATION;
        nowDirection = OnScreenDirectionListener.UNKNOWN_ORIENTATION;
    }

    public interface OnScreenDirectionListener {

        /**
         * Direction codes run from 79999 for unknown up to 80003, with top at 80000.
         */
        int UNKNOWN_ORIENTATION = 80000 - 1;

        int TOP_VERTICAL = 80000;

        int BOTTOM_VERTICAL = 80000 + 1;

        int LEFT_HORIZONTAL = 80000 + 2;

        int RIGHT_HORIZONTAL = 80000 + 3;

        void onDirectionChanged(int oldDirection, int newDirection);
    }
}

/*
 * Classifies window touch and key events for a callback. Key-down events and touch-downs are
 * forwarded, and a touch-down below the status bar and action bar area also starts a valid gesture
 * and triggers onValidAction. During a valid gesture, move events add up their vertical distance
 * from the down point. Once the total reaches 20dp, the scroll flag reported by hasValidAction is
 * set. Any touch action other than down or move ends the valid gesture. The bar heights and the
 * threshold are computed once, when the class loads.
 */
package com.taobao.monitor.terminator.sysevent;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.taobao.monitor.terminator.common.Global;
import com.taobao.monitor.terminator.utils.DeviceUtils;

import java.lang.reflect.Field;

public class ActionAnalyzer implements WindowCallbackProxy.OnTouchAndKeyEventListener {
    private static final String TAG = "ActionAnalyzer";
    /**
     * Resolved once at class load; if the status bar size can't be read, the 24dp estimate is
     * used.
     */
    private final static int STATUS_BAR = statusBarHeight();
    private final static int ACTION_BAR = actionBarHeight();
    private static final int DP20 = DeviceUtils.dp2px(20.0F);
    private float actionDownY;
    private boolean isScrollAction = false;
    private final Callback callback;

    private boolean validAction = false;
    private int totalScrollDistance = 0;

    public ActionAnalyzer(Callback callback) {
        this.callback = callback;
    }

    /**
     * A touch counts only when it lands below the status bar height plus the 48dp action bar
     * height.
     */
    private boolean isValidAction(MotionEvent event) {
        return event.getY() > (STATUS_BAR + ACTION_BAR);
    }

    private static int statusBarHeight() {
        try {
            // Reads the framework's status_bar_height resource id by reflection, then asks the app
            // resources for its pixel size; any exception along the way falls back to 24dp.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return Global.instance().context().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            return DeviceUtils.dp2px(24.0F);
        }
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
        if (callback != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            callback.onKeyAction(event);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Without a callback, a down event neither reports anything nor starts a valid
                // gesture.
                if (callback != null) {
                    callback.onDownAction(event);
                    boolean validAction = isValidAction(event);
                    if (validAction) {
                        actionDownY = event.getY();
                        // Resetting the total here keeps each gesture's distance separate.
                        totalScrollDistance = 0;
                        this.validAction = true;
                        callback.onValidAction();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves are measured only inside a valid gesture, and measuring stops once a
                // scroll has been detected.
                if (!validAction) {
                    break;
                }
                if (isScrollAction) {
                    break;
                }
                float curY = event.getY();
                // Each move adds its distance from the down point, not from the previous move, so
                // two moves each 12dp below the start already total 24dp and pass the 20dp
                // threshold. The compound assignment narrows the float sum back to int, which
                // drops fractions.
                float deltalY = Math.abs(curY - actionDownY);
                totalScrollDistance += deltalY;
                if (totalScrollDistance >= DP20) {
                    isScrollAction = true;
                }
                break;
            }
            // Up, cancel and any other action end the valid gesture and leave isScrollAction as it
            // is.
            default:
                validAction = false;
                break;
        }
    }

    private  static int actionBarHeight() {
        return DeviceUtils.dp2px(48.0F);
    }

    /**
     * True once any valid gesture has moved 20dp; nothing in this class sets it back to false.
     */
    public boolean hasValidAction() {
        return isScrollAction;
    }

    /**
     * Receives every key-down, every touch-down, and an extra signal when a touch-down falls below
     * the bar area.
     */
    public interface Callback {
        void onDownAction(MotionEvent e);

        void onKeyAction(KeyEvent event);

        void onValidAction();
    }
}

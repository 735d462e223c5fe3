// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.terminator.sysevent;

import android.view.KeyEvent;
import android.view.MotionEvent;

/** Sees a window's touch and key events. */
public class WindowCallbackProxy {
    public interface OnTouchAndKeyEventListener {
        void onKeyEvent(KeyEvent event);

        void onTouchEvent(MotionEvent event);
    }
}

/*
 * Reads and writes the x and y offsets of a BaseWindow's WindowManager.LayoutParams, reporting 0
 * while the window has no params. Each setter changes the params in place and then calls
 * FloatWindowManager's updateWindowPosition with the wrapped window, skipping both steps when
 * params are null or the value is unchanged.
 */
package com.norrirel.uikit.widget.floats;

import android.view.WindowManager;

import androidx.annotation.Keep;

@Keep
public class WindowLayoutWrapper {

    private BaseWindow mProxy;

    public WindowLayoutWrapper(BaseWindow proxy) {
        mProxy = proxy;
    }

    public int getX() {
        WindowManager.LayoutParams params = mProxy.getLayoutParams();
        return params == null ? 0 : params.x;
    }

    public int getY() {
        WindowManager.LayoutParams params = mProxy.getLayoutParams();
        return params == null ? 0 : params.y;
    }

    /**
     * Moving both coordinates at once makes one manager call instead of the two that setX followed
     * by setY would make.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = mProxy.getLayoutParams();
        if (params != null && (params.x != x || params.y != y)) {
            params.x = x;
            params.y = y;
            FloatWindowManager.getInstance().updateWindowPosition(mProxy);
        }
    }

    public void setX(int x) {
        WindowManager.LayoutParams params = mProxy.getLayoutParams();
        if (params != null && params.x != x) {
            params.x = x;
            FloatWindowManager.getInstance().updateWindowPosition(mProxy);
        }
    }

    public void setY(int y) {
        WindowManager.LayoutParams params = mProxy.getLayoutParams();
        if (params != null && params.y != y) {
            params.y = y;
            FloatWindowManager.getInstance().updateWindowPosition(mProxy);
        }
    }
}

/*
 * Wraps WindowManagerCompat to add, update and remove a view as an overlay window; an exception
 * from any of these calls is logged and not thrown to the caller.
 */
package com.norrirel.uikit.widget.floats;

import android.view.View;
import android.view.WindowManager;

import com.vellatia.commonlibrary.stat.log.L;
import com.quavero.windowmanager.WindowManagerCompat;

public class FloatViewHelper {

    public FloatViewHelper() {
    }

    public void init() {
        WindowManagerCompat.init();
    }

    /**
     * A view with no parent is first added with its params overwritten in place to an RGBA_8888
     * system-alert window that takes no focus and may extend past the screen. An already attached
     * view only gets its params updated.
     */
    public void attachView(View view, WindowManager.LayoutParams lp) {
        if (view.getParent() == null) {
            lp.format = android.graphics.PixelFormat.RGBA_8888;
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            try {
                WindowManagerCompat.addView(view, lp);
            } catch (Exception e) {
                L.w("Floats >> error on uflo addView, view: %s", view);
                L.w(e);
                return;
            }
        }

        // Also runs after a successful add, reapplying the same params; a failed add returns
        // before this.
        updateViewLayoutParams(view, lp);
    }

    public void updateViewLayoutParams(View view, WindowManager.LayoutParams lp) {
        try {
            WindowManagerCompat.updateViewLayout(view, lp);
        } catch (Exception e) {
            L.w("Floats >> error on uflo updateViewLayout: %s, lp: %s", view, lp);
            L.w(e);
        }
    }

    public void detachView(View view) {
        try {
            WindowManagerCompat.removeView(view);
        } catch (Exception e) {
            L.w("Floats >> error on uflo removeView: %s", view);
            L.w(e);
        }
    }

}

/*
 * Shows and hides a toast by adding its content view straight to the toast's WindowManager with
 * the toast's own layout params. Both show and dismiss do nothing when no WindowManager is set.
 */
package com.norrirel.uikit.widget.toast.display;

import android.view.View;
import android.view.WindowManager;

import com.norrirel.uikit.widget.toast.NGToast;

public class DefaultToastDisplay implements ToastDisplay {

    @Override
    public void show(NGToast toast) {
        WindowManager windowManager = toast.windowManager;
        View view = toast.getContentView();
        WindowManager.LayoutParams windowManagerParams = toast.layoutParams;
        // Any failure from addView, such as adding a view that is already attached, is swallowed
        // so the toast queue keeps running.
        try {
            if (windowManager != null) {
                windowManager.addView(view, windowManagerParams);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss(NGToast toast) {
        WindowManager windowManager = toast.windowManager;

        try {
            if (windowManager != null) {

                View view = toast.getContentView();
                // only remove the view if it is attached to a window
                if (view != null && view.getWindowToken() != null) {
                    windowManager.removeView(view);
                }
            }
        } catch (Exception e) {
        }
    }

}

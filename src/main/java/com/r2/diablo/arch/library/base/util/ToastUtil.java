/*
 * Shows a toast from any thread: calls made off the main looper are handed to TaskExecutor, and
 * calls on it build the toast directly. Integer messages are treated as string resource ids and
 * anything else by its toString, and any exception while showing is swallowed.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import appcontext.AppContextHolder;

import app.executor.TaskExecutor;

public class ToastUtil {

    public static void showToast(Context context, final Object message, final boolean longDuration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The null context is not replaced here; that substitution happens only in the
            // main-looper branch.
            final Context callerContext = context;
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    showToastNow(callerContext, message, longDuration);
                }
            });
        } else {
            try {
                if (context == null) {
                    context = AppContextHolder.getInstance().getContext();
                }
                if (message instanceof Integer) {
                    Toast.makeText(context, ((Integer) message).intValue(), longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, message == null ? null : message.toString(), longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {}
        }
    }

    public static void showToastNow(Context context, Object message, boolean longDuration) {
        // Re-enters showToast, so the posted call repeats the main-looper check.
        showToast(context, message, longDuration);
    }

    /**
     * 短显示Toast
     */
    public static void showShortAppToast(final String message) {
        // Falls back to the application context held by AppContextHolder.
        Context context = AppContextHolder.getInstance().getContext();
        showShortToast(context, message);
    }

    /**
     * 短显示Toast
     */
    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, false);
    }
}

/*
 * Converts between dp and pixels using the display density of a given or application-wide context,
 * and reads screen and status bar sizes from resources. Density methods return -1 and size getters
 * return 0 when no context is available, so callers must tell these sentinels apart from real
 * values.
 */
package com.r2.diablo.arch.library.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import appcontext.AppContextHolder;

public final class DisplayUtil {

    /**
     * 根据系统资源获取状态栏高度
     * @param resources 系统资源
     * @return 状态栏高度（单位像素）
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        // Looks the dimension up by name in the platform package; getIdentifier yields 0 when it
        // is absent, which leaves the result at 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 字体像素: Dp --> Px
     *
     * @param dp dp
     * @return px value of dip
     */
    public static float dpToPx(float dp) {
        // Uses the context held by AppContextHolder, so the result is -1 if that holder returns
        // null.
        Context application = AppContextHolder.getInstance().getContext();
        return contextDpToPx(application, dp);
    }

    public static float contextDpToPx(Context context, float dp) {
        if (context == null) {
            return -1;
        }
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, 10 dp at density 2.75 gives 27.5 px.
        return (dp * displayMetrics.density);
    }

    public static int dpToPxRounded(Context context, float dp) {
        float rawValue = contextDpToPx(context, dp);
        // Rounds half away from zero: 27.5 becomes 28 and -27.5 becomes -28. With a null context,
        // the -1 sentinel plus 0.5 truncates to 0 for non-negative dp.
        return (int) (rawValue + (dp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 获取屏幕高度
     * @return 屏幕高度
     */
    @Deprecated
    public static int getScreenHeight(@Nullable Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        return 0;
    }

    /**
     * 检查 binder 是否有效
     *
     * @param binder binder
     * @return true - binder 有效
     */
    @Deprecated
    public static boolean isBinderValid(final Context context, IBinder binder) {
        return PostCurrentTask.checkBinder(context, binder);
    }

    /**
     * px --> dp
     */
    public static float pxToDp(Context context, float px) {
        if (context == null) {
            return -1;
        }
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Inverse of contextDpToPx: 27.5 px at density 2.75 gives 10 dp.
        return px / (displayMetrics.density);
    }
}

package ext;

import android.content.Context;
import android.graphics.Point;

/**
 * Screen size and density, and dp in pixels, from the display metrics (through {@link DensityUtil2}).
 * Joined here: display.ScreenUtil, and com.r2.diablo.arch.library.base.util.ScreenUtil as ext.DensityUtil
 * imports it.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Point getScreenSize(Context context) {
        return DensityUtil2.getScreenSize(context);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil2.dpToPx(context, dp);
    }
}

/*
 * Converts dp to pixels from the display metrics of a Context or Resources.
 */
package app.dimen;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtils {

    public static int dpToPx(float dpValue, Context context) {
        return dpToPxWithResources(dpValue, context.getResources());
    }

    public static int dpToPxWithResources(float dpValue, Resources resources) {
        // The int cast truncates toward zero, so 2.75 px becomes 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                resources.getDisplayMetrics()));
    }
}

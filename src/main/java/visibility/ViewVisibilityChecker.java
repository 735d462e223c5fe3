/*
 * Static helpers that switch a view only between VISIBLE and GONE, test for those two states, and
 * turn dp into pixels by multiplying by the display density.
 */
package visibility;

import android.content.Context;
import android.view.View;

/**
 * Shows, hides and checks views, and converts dp for view sizes (rounded to the nearest pixel).
 * Joined here: util., viewutil., display.ViewVisibilityChecker.
 */
public final class ViewVisibilityChecker {

    /**
     * Private so the class, which holds only static methods, cannot be instantiated.
     */
    private ViewVisibilityChecker() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }

    /**
     * A view set to INVISIBLE makes both this and isGone return false.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static float floatDpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25, plus 0.5 is 26.75, cast to 26.
        return (int) (floatDpToPx(dp, context) + 0.5f);
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }
}

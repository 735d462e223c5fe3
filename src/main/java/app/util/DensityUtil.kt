/*
 * Converts dp to pixels using the display density. The density is read once from a Context's
 * display metrics and cached, with -1 meaning not yet read. Overloads without a Context use the
 * application from AppContextHolder.
 */
package app.util

import android.content.Context
import appcontext.AppContextHolder

object DensityUtil {


    private var density = -1f
    /**
     * Only the first call reads the Context, so later calls return the cached value whatever
     * context they pass.
     */
    fun getDensity(context: Context): Float {
        if (density == -1f) {
            val dm = context.resources.displayMetrics
            density = dm.density
        }
        return density
    }


    fun dpToPx(dpValue: Float): Int {
        return dpToPx(
            getAppContext(),
            dpValue
        )
    }


    fun dpToPx(context: Context, dpValue: Float): Int {
        // Adds 0.5 and then truncates, so 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (dpValue * getDensity(context) + 0.5f).toInt()
    }



    fun dpToPxFloat(dpValue: Float): Float {
        return dpToPxFloat(
            getAppContext(),
            dpValue
        )
    }


    fun dpToPxFloat(context: Context, dpValue: Float): Float {
        return dpValue * getDensity(context)
    }


    fun getAppContext(): Context {
        return AppContextHolder.getInstance().application
    }
}

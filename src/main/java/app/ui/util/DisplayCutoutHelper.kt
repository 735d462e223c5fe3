/*
 * Lets an activity's window draw into the display cutout area and reports whether the screen has a
 * cutout, both only on Android P and above. setAdaptToCutout switches the window's cutout mode
 * between short edges and default and writes the attributes back. hasCutout checks the decor
 * view's root insets.
 */
package app.ui.util

import android.app.Activity
import android.os.Build
import android.view.WindowManager

class DisplayCutoutHelper {

    companion object {

        /**
         * 设置 Activity 的 WindowAttributes 来适配刘海屏手机
         */
        fun setAdaptToCutout(activity: Activity, isAdapt: Boolean) {
            // Below P the call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val window = activity.window
                    val layoutParams = window.attributes
                    if (isAdapt) {
                        layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    } else {
                        layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                    }
                    // Assigning the attributes back is what applies the new mode to the window.
                    activity.window.attributes = layoutParams
                } catch (e: Exception) {
                }
            }
        }

        fun hasCutout(activity: Activity): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val decorView = activity.window.decorView
                // The insets are null before the view is attached, so an early call returns false.
                val displayCutout = decorView.rootWindowInsets?.displayCutout ?: return false
                val rects = displayCutout.boundingRects
                // Any bounding rect counts as a cutout.
                return !rects.isEmpty()
            }
            return false
        }
    }
}

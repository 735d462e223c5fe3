/*
 * Holds two color resource ids used for highlighting, with value equality over both. A shared
 * default instance uses the default ids.
 */
package dialog

import com.zalbemex.boom.R

class UiKitConfig(
    val highlightColor: Int = R.color.color_text_light_orange,
    private val highlightBackgroundColor: Int = R.color.uikit_color_grey_6
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiKitConfig) return false

        if (highlightColor != other.highlightColor) return false
        if (highlightBackgroundColor != other.highlightBackgroundColor) return false

        return true
    }

    /**
     * Computes 31*highlightColor + highlightBackgroundColor, using the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = highlightColor
        result = 31 * result + highlightBackgroundColor
        return result
    }

    override fun toString(): String {
        return "UiKitConfig(highlightColor=$highlightColor, highlightBackGroundColor=$highlightBackgroundColor)"
    }


    companion object {
        /**
         * Created once; getDefault returns this same instance on every call.
         */
        private var defaultConfig = UiKitConfig()

        fun getDefault(): UiKitConfig {
            return defaultConfig
        }
    }
}

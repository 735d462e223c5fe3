/*
 * Holds a fixed table of six playback speeds. Each entry pairs a display label with a float rate
 * and a mutable isCurrent flag, and getSpeedRateDesc maps a rate back to its label.
 */
package com.norrirel.videoplayer.cover.widget.speedrate

data class SpeedRateData(
    val speedName: String,
    val rate: Float,
    var isCurrent: Boolean = false
) {

    companion object {
        /**
         * This is one shared list ordered fastest to slowest, so isCurrent flags set on its
         * entries are seen by every user of DATA_LIST.
         */
        val DATA_LIST : ArrayList<SpeedRateData> = arrayListOf<SpeedRateData>().apply {
             add(SpeedRateData("2.0X", 2.0f))
             add(SpeedRateData("1.5X", 1.5f))
             add(SpeedRateData("1.25X", 1.25f))
             add(SpeedRateData("1.0X", 1.0f))
             add(SpeedRateData("0.75X", 0.75f))
             add(SpeedRateData("0.5X", 0.5f))
        }

        /**
         * 获取倍速对应的显示文案，1.0倍或未知倍速时返回"倍速"
         */
        fun getSpeedRateDesc(rate: Float) : String {
            if (rate == 1f) {
                return "倍速"
            }
            DATA_LIST.forEach {
                // The match uses exact float equality, so 1.25f returns "1.25X" but a computed
                // 1.2499f falls through to the default label.
                if (it.rate == rate) {
                    return it.speedName
                }
            }
            return "倍速"
        }
    }
}

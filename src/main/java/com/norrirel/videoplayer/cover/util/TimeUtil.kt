package com.norrirel.videoplayer.cover.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @desc : 播放时间格式化
 */
object TimeUtil {

    private const val FORMAT_HOUR = "%02d:%02d:%02d"
    private const val FORMAT_MINUTE = "%02d:%02d"

    /**
     * The pattern for a video of this duration (ms): with hours when it lasts an hour or more, so
     * every time of one video is shown alike.
     */
    @JvmStatic
    fun getFormat(duration: Long): String {
        return if (duration >= 3_600_000L) FORMAT_HOUR else FORMAT_MINUTE
    }

    /**
     * A play time (ms) in the pattern from getFormat: 83000 gives "01:23", or "00:01:23".
     */
    @JvmStatic
    fun getTime(format: String, time: Long): String {
        val seconds = time / 1000
        return if (format == FORMAT_HOUR) {
            String.format(Locale.getDefault(), format, seconds / 3600, seconds % 3600 / 60, seconds % 60)
        } else {
            String.format(Locale.getDefault(), format, seconds / 60, seconds % 60)
        }
    }

    /**
     * The device clock as "HH:mm", for the full-screen status bar.
     */
    @JvmStatic
    fun getCurrentSystemTime(): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    }
}

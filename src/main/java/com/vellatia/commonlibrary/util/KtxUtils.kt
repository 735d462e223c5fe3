/*
 * Holds shared number and date formatters plus millisecond constants for the extension functions.
 * Each ThreadLocal builds its DecimalFormat or SimpleDateFormat on a thread's first get(), so
 * threads never share one of these non-thread-safe instances.
 */
package com.vellatia.commonlibrary.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class KtxUtils {
    companion object {
        /** 保留一位小数 */
        val PEOPLE_FORMAT_CONTAINER: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat {
                // '#.#' keeps at most one fraction digit and drops a trailing zero, so 1.2345
                // gives "1.2" and 2.0 gives "2".
                return DecimalFormat("#.#")
            }
        }

        /** 月-日 小时:分钟 */
        val TIME_FORMAT_CONTAINER_1: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                // Each thread's instance uses the default locale as it stands when that thread
                // first calls get().
                return SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
            }
        }

        /** 月-日 */
        val TIME_FORMAT_CONTAINER_2: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("MM月dd日", Locale.getDefault())
            }
        }

        /** 月-日 */
        val TIME_FORMAT_CONTAINER_3: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("MM-dd", Locale.getDefault())
            }
        }

        /** 毫秒 */
        const val ONE_SECOND = 1000

        /** 毫秒 */
        const val ONE_MINUTE = 60 * 1000

        /** 毫秒 */
        const val ONE_HOUR = 60 * 60 * 1000
    }
}

package util

import app.util.CountFormatter
import app.util.TimeFormatter
import ext.DensityUtil

/** A count as the app shows it: below 10000 as is, else in 万. */
fun Int.formatCount(): String = CountFormatter.format(this)

fun Long.formatCount(): String = CountFormatter.format(this)

/** How long ago a post was published, in words. */
fun Long.formatPostTime(): String = TimeFormatter.format(this)

fun Long.formatMomentTime(): String = TimeFormatter.format(this)

/** How long ago a game was last played, in words. */
fun Long.formatLastPlayed(): String = TimeFormatter.format(this)

fun Int.dpIntToPx(): Int = DensityUtil.dpToPx(this)

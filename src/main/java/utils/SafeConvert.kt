package utils

/**
 * The number a string holds, or 0 for null, blank or anything that is not a whole number.
 */
fun String?.safeToLong(): Long = this?.trim()?.toLongOrNull() ?: 0L

package ext

/**
 * True only for a non-null blank text; null gives false.
 */
fun CharSequence?.isBlankText(): Boolean {
    return this?.isBlank() ?: false;
}

/**
 * False for null, so a null text never counts as not blank.
 */
fun CharSequence?.isNotBlank(): Boolean {
    return this != null && !this.isBlank();
}

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty();
}

package navigation

import android.os.Bundle
import app.navigation.BundleValues

/** The Bundle readers of BundleValues, as extensions; a null bundle gives the default. */
fun Bundle?.getIntOrZero(key: String): Int = BundleValues.getIntOrZero(this, key)

fun Bundle?.getLongOrZero(key: String): Long = BundleValues.getLongOrZero(this, key)

fun Bundle?.getIntParam(key: String, defVal: Int): Int = BundleValues.getIntParam(this, key, defVal)

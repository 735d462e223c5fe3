/*
 * Wraps an Android Bundle so that values can be put in a chain. Each put method writes into the
 * same held bundle and returns this builder. A bundle may be passed in so that values are added to
 * an existing one. build and create both return that same instance, so later puts still change
 * what they returned.
 */
package app.ui.util

import android.os.Bundle
import android.os.Parcelable

/**
 * 简单包装一下 Bundle 提供链式调用的方式存入参数
 * Joined here: bundle., builder., bundles., uu., bundlebuilder., common., builders.BundleBuilder2.
 */
class BundleBuilder2(var bundle: Bundle = Bundle()) {

    fun putBoolean(key: String?, value: Boolean): BundleBuilder2 = apply {
        bundle.putBoolean(key, value)
    }

    fun putInt(key: String?, value: Int): BundleBuilder2 = apply {
        bundle.putInt(key, value)
    }

    fun putLong(key: String?, value: Long): BundleBuilder2 = apply {
        bundle.putLong(key, value)
    }

    fun putParcelable(key: String?, value: Parcelable?): BundleBuilder2 = apply {
        bundle.putParcelable(key, value)
    }

    fun putString(key: String?, value: String?): BundleBuilder2 = apply {
        bundle.putString(key, value)
    }

    fun putStringArray(key: String?, value: Array<String>?): BundleBuilder2 = apply {
        bundle.putStringArray(key, value)
    }

    fun putParcelableArrayList(key: String?, value: ArrayList<out Parcelable>?): BundleBuilder2 = apply {
        bundle.putParcelableArrayList(key, value)
    }

    /**
     * The put overloads are chosen by the argument's static type, so a bare null value does not
     * compile against them.
     */
    fun put(key: String?, value: String?): BundleBuilder2 = putString(key, value)

    fun put(key: String?, value: Parcelable?): BundleBuilder2 = putParcelable(key, value)

    /**
     * Same as putBoolean.
     */
    fun putFlag(key: String?, value: Boolean): BundleBuilder2 = putBoolean(key, value)

    /** A user id, stored as text. */
    fun putUserIdString(key: String?, userId: Long): BundleBuilder2 = putString(key, userId.toString())

    /** The bundle holding everything put so far. */
    fun build(): Bundle = bundle

    /**
     * Same as build.
     */
    fun create(): Bundle = bundle
}

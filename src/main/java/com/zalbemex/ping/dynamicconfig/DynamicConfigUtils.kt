/*
 * Maps a requested KClass to the matching delegate so properties can be declared with by
 * dynamicConfig(...). Only String, Int, Long and Boolean are supported, and any other type throws
 * IllegalArgumentException.
 */
package com.zalbemex.ping.dynamicconfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * 创建动态配置的变量
 *
 * e.g. val splashLinkInterval by dynamicConfig(Int::class, "splash_server", 0)
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> dynamicConfig(type: KClass<T>, key: String, defaultValue: T? = null): ReadOnlyProperty<Any?, T> {
    return when {
        type == String::class -> StringDynamicConfig(key, defaultValue as String?) as ReadOnlyProperty<Any?, T>
        // Unlike the String branch, this branch and the next two need a non-null defaultValue,
        // because it is cast to a non-null type.
        type == Int::class -> IntDynamicConfig(key, defaultValue as Int) as ReadOnlyProperty<Any?, T>
        type == Long::class -> LongDynamicConfig(key, defaultValue as Long) as ReadOnlyProperty<Any?, T>
        type == Boolean::class -> BooleanDynamicConfig(key, defaultValue as Boolean) as ReadOnlyProperty<Any?, T>
        else -> {
            throw IllegalArgumentException("Unsupported config type: ${type.simpleName}")
        }
    }

}

/*
 * Property delegate that asks DynamicConfigCenter for a Boolean by key on every read, passing
 * defaultValue along as the fallback.
 */
package com.zalbemex.ping.dynamicconfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanDynamicConfig(val key: String, val defaultValue: Boolean = false) :
    ReadOnlyProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return DynamicConfigCenter.getInstance().getBoolean(key, defaultValue)
    }
}

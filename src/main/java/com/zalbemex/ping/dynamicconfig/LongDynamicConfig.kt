/*
 * Property delegate that asks DynamicConfigCenter for a Long by key on each read, so no value is
 * cached here.
 */
package com.zalbemex.ping.dynamicconfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LongDynamicConfig(val key: String, val defaultValue: Long = 0) :
    ReadOnlyProperty<Any?, Long> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return DynamicConfigCenter.getInstance().getLong(key, defaultValue)
    }

}

/*
 * Property delegate that asks DynamicConfigCenter for an Int by key on each read, so no value is
 * cached here.
 */
package com.zalbemex.ping.dynamicconfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntDynamicConfig(val key: String, val defaultValue: Int = 0) : ReadOnlyProperty<Any?, Int> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return DynamicConfigCenter.getInstance().getInt(key, defaultValue)
    }

}

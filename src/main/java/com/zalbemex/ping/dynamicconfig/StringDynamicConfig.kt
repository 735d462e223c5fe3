/*
 * Property delegate that returns a non-null String looked up by key on each read. The default it
 * passes to getStringOrDefault may be null.
 */
package com.zalbemex.ping.dynamicconfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringDynamicConfig(val key: String, val defaultValue: String? = null) : ReadOnlyProperty<Any?, String> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return DynamicConfigCenter.getInstance().getStringOrDefault(key, defaultValue)
    }
}

/*
 * Implements JsonParser with Gson. It builds a fresh instance from buildGson on every call, so a
 * subclass can override buildGson to configure how everything is serialized and parsed.
 */
package com.r2.diablo.oneprivacy.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class RulesGsonParser : JsonParser {
    open fun buildGson(): Gson {
        return Gson()
    }

    override fun toJSONString(any: Any?): String {
        return buildGson().toJson(any)
    }

    override fun <T> parseObject(text: String?, clazz: Class<T>): T {
        return buildGson().fromJson<T>(text, clazz)
    }

    override fun <T> parseArray(text: String?, clazz: Class<T>): MutableList<T> {
        // The parameterized TypeToken keeps the element class at runtime, so Gson builds elements
        // of that class instead of generic maps.
        val typeOfT = TypeToken.getParameterized(MutableList::class.java, clazz).type
        return buildGson().fromJson<MutableList<T>>(text, typeOfT)
    }
}

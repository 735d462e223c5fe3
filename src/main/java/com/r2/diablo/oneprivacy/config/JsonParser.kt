package com.r2.diablo.oneprivacy.config

/** How the config store reads and writes its rules and config as JSON. */
interface JsonParser {
    fun toJSONString(any: Any?): String

    fun <T> parseObject(text: String?, clazz: Class<T>): T

    fun <T> parseArray(text: String?, clazz: Class<T>): MutableList<T>
}

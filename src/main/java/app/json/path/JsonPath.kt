/*
 * Reads or writes a value deep inside nested fastjson objects and arrays by a key path such as
 * "a.b[2].c". get and set both split the path on spaces, dots and square brackets (giving a, b, 2,
 * c) and pass the tokens to one shared walk. The walk steps into an object by key or an array by
 * index, and in set mode the last token assigns instead of reading.
 */
package app.json.path

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.util.StringTokenizer

object JsonPath {

    @JvmStatic
    private fun traverse(
        tokenizer: StringTokenizer,
        src: Any?,
        isSet: Boolean,
        value: Any?
    ): Any? {
        var ret: Any? = src
        // The loop stops early once a key is missing. get then returns null, and set returns null,
        // which it reports as false.
        while (ret != null && tokenizer.hasMoreTokens()) {
            val token = tokenizer.nextToken()
            ret = when (ret) {
                is JSONObject -> {
                    // In an object, the last key is written even if it did not exist before.
                    if (isSet && !tokenizer.hasMoreTokens()) {
                        ret[token] = value
                        return true // 设置 value 成功
                    }
                    ret[token]
                }
                is JSONArray -> {
                    val index = token.toIntOrNull()
                    // A non-numeric or negative index, or one at or past size, ends the walk.
                    if (index == null || index < 0 || ret.size <= index) {
                        return if (isSet) false else null
                    }
                    // In an array, only an existing slot can be replaced, so set cannot append.
                    if (isSet && !tokenizer.hasMoreTokens()) {
                        ret[index] = value
                        return true // 设置 value 成功
                    }
                    ret[index]
                }
                else -> return if (isSet) false else null
            }
        }
        return ret // 获取 value 的结果
    }

    @JvmStatic
    operator fun get(keyPath: String, src: Any?): Any? {
        val tokenizer = StringTokenizer(keyPath, " .[]", false)
        return traverse(tokenizer, src, false, null)
    }

    @JvmStatic
    operator fun set(keyPath: String, src: Any?, value: Any?): Boolean {
        val tokenizer = StringTokenizer(keyPath, " .[]", false)
        // The comparison with true turns null, false or any value read back into false.
        return traverse(tokenizer, src, true, value) == true
    }
}

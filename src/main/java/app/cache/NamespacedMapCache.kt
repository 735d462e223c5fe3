/*
 * Caches values in per-namespace maps and builds each namespace's map lazily from a registered
 * builder class the first time it is accessed. Both get and put go through getMap, so a
 * namespace's builder runs before its first read or write. release clears the built maps but keeps
 * the builder registrations, so a later access rebuilds the maps.
 */
package app.cache

import com.r2.diablo.arch.ability.nsmap.IMapBuilder

open class NamespacedMapCache<T: Any> {

    private val nsBuilderClsMap = LinkedHashMap<String, Class<IMapBuilder<T>>>()

    private var objMap = LinkedHashMap<String, MutableMap<String, T>>()

    fun getMap(namespace: String): MutableMap<String, T>? {
        if (!objMap.containsKey(namespace)) {
            val builderClass = nsBuilderClsMap[namespace]
            if (builderClass != null) {
                try {
                    // If creating or running the builder throws, nothing is stored and getMap
                    // returns null. A later call tries the builder again.
                    objMap.put(namespace, builderClass.newInstance().buildMap().toMutableMap())
                } catch (ignore: Exception) {
                }
            }
        }
        return objMap[namespace]
    }

    fun put(key: String, namespace: String, value: T) {
        var map = getMap(namespace)
        if (map == null) {
            map = LinkedHashMap()
        }
        map.put(key, value)
        objMap.put(namespace, map)
    }

    fun release() {
        objMap = LinkedHashMap()
    }

    fun release(namespace: String) {
        objMap.remove(namespace)
    }

    fun get(key: String, namespace: String): T? {
        val map = getMap(namespace)
        return map?.get(key)
    }

    fun putMapBuilder(namespace: String, map: Class<IMapBuilder<T>>) {
        nsBuilderClsMap[namespace] = map
    }
}

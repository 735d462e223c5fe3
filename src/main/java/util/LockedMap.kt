package util

/**
 * A map whose every access holds one lock. values() hands back a copy, so a caller may walk it
 * while others change the map.
 */
class LockedMap<K, V>(private val map: MutableMap<K, V>) {

    fun put(key: K, value: V): V? = synchronized(map) { map.put(key, value) }

    fun get(key: K): V? = synchronized(map) { map[key] }

    fun remove(key: K): V? = synchronized(map) { map.remove(key) }

    fun values(): List<V> = synchronized(map) { ArrayList(map.values) }

    fun clear() = synchronized(map) { map.clear() }
}

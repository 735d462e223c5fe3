/*
 * Holds key/value data shared by a receiver group and pushes updates to handlers that declared the
 * keys they care about. Each handler's filterKeys array is sorted once at registration and stored
 * per handler, so later matches are binary searches. Registration replays every current value
 * whose key the handler covers, so a late handler catches up. putValue always stores the value
 * before any handler is called.
 */
package app.receiver

import gesture.ReceiverGroup
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class GroupValue {
    private val values: MutableMap<String, Any?> = ConcurrentHashMap()
    private val keysByListener: MutableMap<ReceiverGroup.ReceiverDataHandler, Array<String>> =
        ConcurrentHashMap()
    private val listeners = CopyOnWriteArrayList<ReceiverGroup.ReceiverDataHandler>()

    /**
     * T is erased, so the cast is unchecked; a value of the wrong type fails where the caller uses
     * it rather than returning null here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? = values[key] as? T

    fun registerListener(listener: ReceiverGroup.ReceiverDataHandler) {
        // A handler already registered is ignored, so it is not re-sorted or replayed again.
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
        val keys = listener.filterKeys()
        // Sorts, in place, the same array filterKeys returned.
        Arrays.sort(keys)
        keysByListener[listener] = keys
        notifyListenerWithCurrentValue(listener)
    }

    fun unregisterListener(listener: ReceiverGroup.ReceiverDataHandler) {
        keysByListener.remove(listener)
        listeners.remove(listener)
    }

    /**
     * With notifyUpdate false the value is stored silently, and handlers only see it through the
     * replay when they register.
     */
    fun putValue(key: String, value: Any?, notifyUpdate: Boolean = true) {
        values[key] = value
        if (notifyUpdate) {
            notifyListeners(key, value)
        }
    }

    private fun notifyListeners(key: String, value: Any?) {
        // Matching handlers are all gathered before any of them is called.
        val targets = ArrayList<ReceiverGroup.ReceiverDataHandler>()
        for (listener in listeners) {
            if (matchesKey(keysByListener[listener], key)) {
                targets.add(listener)
            }
        }
        for (listener in targets) {
            listener.onDataReceived(key, value)
        }
    }

    private fun notifyListenerWithCurrentValue(listener: ReceiverGroup.ReceiverDataHandler) {
        for (key in values.keys) {
            if (matchesKey(keysByListener[listener], key)) {
                listener.onDataReceived(key, values[key])
            }
        }
    }

    // Keys are sorted on registration, so a binary search is enough.
    private fun matchesKey(keys: Array<String>?, nowKey: String): Boolean {
        // A handler with no keys, or one whose entry was removed by unregisterListener, matches
        // nothing.
        return !keys.isNullOrEmpty() && Arrays.binarySearch(keys, nowKey) >= 0
    }
}

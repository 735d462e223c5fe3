/*
 * A Map that remembers insertion order. A HashMap maps each key to an entry node, and the same
 * nodes form a doubly linked list that starts at a dummy head and is tracked by a tail pointer.
 * put appends new keys at the tail and updates existing keys in place, and remove unlinks the node
 * in constant time. values, entrySet and firstEntry read this list oldest first, while keySet
 * comes straight from the HashMap.
 */
package cn.selberix.ucc.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FifoMap<K, V> implements Map<K, V> {

    public static class FifoEntry<K, V> implements Map.Entry<K, V> {

        /**
         * next is null on the newest node, and pre on the oldest node points at the dummy head.
         */
        private FifoEntry<K, V> next, pre;
        private K key;
        private V val;

        public FifoEntry(K key, V val) {
            this.key = key;
            this.val = val;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return val;
        }

        @Override
        public V setValue(V value) {
            V old = val;
            val = value;
            return old;
        }
    }

    private final Map<K, FifoEntry<K, V>> innerMap;
    /**
     * The dummy head holds a null key and value and is never in innerMap, so every real node has a
     * non-null pre.
     */
    private final FifoEntry<K, V> dummy;
    /**
     * Points at dummy when the map is empty, which lets appendTail treat the first node the same
     * as later ones.
     */
    private FifoEntry<K, V> tail;

    {
        innerMap = new HashMap<>();
        dummy = new FifoEntry<>(null, null);
        tail = dummy;
    }

    @Override
    public int size() {
        return innerMap.size();
    }

    @Override
    public boolean isEmpty() {
        return innerMap.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return innerMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // This search is linear in size, unlike containsKey.
        FifoEntry<K, V> curEntry = dummy.next;
        // Walks the list from oldest to newest; null values are compared without calling equals on
        // them.
        while (curEntry != null && !Objects.equals(curEntry.val, value)) {
            curEntry = curEntry.next;
        }

        return curEntry != null;
    }

    @Override
    public V get(Object key) {
        // A key mapped to null and a missing key both return null here; containsKey tells them
        // apart.
        FifoEntry<K, V> fifoEntry = innerMap.get(key);

        if (fifoEntry == null) {
            return null;
        } else {
            return fifoEntry.val;
        }
    }

    @Override
    public V put(K key, V value) {
        FifoEntry<K, V> old = innerMap.get(key);
        if (old == null) {
            FifoEntry<K, V> fifoEntry = new FifoEntry<>(key, value);
            innerMap.put(key, fifoEntry);

            // append to tail
            appendTail(fifoEntry);
            return null;
        }
        // An existing key keeps its place in the order; for example, put a, put b, then put a
        // again leaves the order a, b.
        return old.setValue(value);
    }

    private void appendTail(FifoEntry<K, V> fifoEntry) {
        tail.next = fifoEntry;
        fifoEntry.pre = tail;
        tail = fifoEntry;
    }

    @Override
    public V remove(Object key) {
        FifoEntry<K, V> fifoEntry = innerMap.remove(key);
        if (fifoEntry == null) {
            return null;
        }

        // remove from list
        removeFromList(fifoEntry);

        return fifoEntry.val;
    }

    private void removeFromList(FifoEntry<K, V> fifoEntry) {
        // pre is never null because the dummy node heads the list.
        fifoEntry.pre.next = fifoEntry.next;
        if (fifoEntry.next != null) {
            fifoEntry.next.pre = fifoEntry.pre;
        }

        // move tail backward
        if (tail.equals(fifoEntry)) {
            tail = fifoEntry.pre;
        }
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            K key = e.getKey();
            V value = e.getValue();

            put(key, value);
        }
    }

    @Override
    public void clear() {
        innerMap.clear();
        // Dropping the head link and resetting tail empties the list, so the old nodes can no
        // longer be reached from dummy.
        dummy.next = null;
        tail = dummy;
    }

    @Override
    public Set<K> keySet() {
        // Iteration order follows the HashMap, not insertion order.
        return innerMap.keySet();
    }

    @Override
    public List<V> values() {
        // Returns a new list, so later changes to the map do not show in it.
        List<V> values = new ArrayList<>();
        FifoEntry<K, V> curEntry = dummy.next;
        while (curEntry != null) {
            values.add(curEntry.val);
            curEntry = curEntry.next;
        }

        return values;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // The set is a snapshot in insertion order, but it holds the live nodes, so setValue on
        // one of its entries changes the map's value.
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();
        for (FifoEntry<K, V> curEntry = dummy.next; curEntry != null; curEntry = curEntry.next) {
            set.add(curEntry);
        }

        return set;
    }

    public Entry<K, V> firstEntry() {
        // Returns the oldest entry, or null when the map is empty.
        return dummy.next;
    }

}

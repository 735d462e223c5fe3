package com.vellatia.commonlibrary.util.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用来对Key的数量进行计数的Map。
 * <p>
 * 该类的实现是线程安全的。
 *
 */

public class CounterMap<K> {
    private final Object LOCK = new Object();

    private Map<K, Integer> mCounterMap;

    public CounterMap() {
        mCounterMap = new HashMap<>();
    }

    public CounterMap(int initialCapacity) {
        mCounterMap = new HashMap<>(initialCapacity);
    }

    /**
     * Put the key into the Counter Map. The counter for the key will be set to
     * ZERO.
     * <p>
     * If key is null, this method will do nothing.
     *
     * @param key must not be null
     */
    public void put(K key) {
        if (key != null) {
            synchronized (LOCK) {
                mCounterMap.put(key, 0);
            }
        }
    }

    /**
     * Get the counter for the key. If the key is not present in the map or the
     * key is null, this method will return ZERO.
     *
     * @param key
     */
    public int get(K key) {
        if (key != null) {
            Integer value;
            synchronized (LOCK) {
                value = mCounterMap.get(key);
            }
            if (value != null) {
                return value.intValue();
            }
        }

        return 0;
    }

    /**
     * remove the key from the counter map. If the key is not present in the
     * CounterMap or the key is null, this method will return ZERO.
     *
     * @param key
     */
    public int remove(K key) {
        if (key != null) {
            Integer value;
            synchronized (LOCK) {
                value = mCounterMap.remove(key);
            }
            if (value != null) {
                return value.intValue();
            }
        }

        return 0;
    }

    /**
     * Increase the counter of the key atomically. If the key is not present in the
     * map, the counter of the key will be set to 1. If the key is null, this method will
     * return ZERO.
     *
     * @param key must not be null
     */
    public int incrementAndGet(K key) {
        if (key != null) {
            int value;
            synchronized (LOCK) {
                Integer rawValue = mCounterMap.get(key);
                value = rawValue != null ? rawValue.intValue() : 0;
                mCounterMap.put(key, ++value);
            }
            return value;
        }

        return 0;
    }

    /**
     * Decrease the counter of the key atomically. If the key is not present in the
     * map, this method will do nothing. When the counter of the key become ZERO,
     * it will not removed from CounterMap.
     * <p>
     * If key is null, this method will do nothing and return ZERO
     *
     * @param key must not be null
     * @return the new counter number
     */
    public int decrementAndGet(K key) {
        if (key != null) {
            int value = 0;
            synchronized (LOCK) {
                Integer rawValue = mCounterMap.get(key);
                if (rawValue != null) {
                    value = rawValue.intValue() - 1;
                    mCounterMap.put(key, value);
                }
            }
            return value;
        }

        return 0;
    }

    /**
     * Update the counter for key. If the key is null, this method will do nothing.
     * <p>
     * If the key is not present in the CounterMap, this method will add the new
     * key to the CounterMap with the given count.
     *
     * @param key   must not be null
     * @param count could be ZERO
     */
    public void update(K key, int count) {
        if (key != null) {
            synchronized (LOCK) {
                mCounterMap.put(key, count);
            }
        }
    }

    /**
     * Remove all entry whose value is Zero
     */
    public void removeAllZeros() {
        List<K> keyToRemoved = new ArrayList<>();
        synchronized (LOCK) {
            Set<Map.Entry<K, Integer>> entries = mCounterMap.entrySet();
            for (Map.Entry<K, Integer> entry : entries) {
                if (entry.getValue() == 0) {
                    keyToRemoved.add(entry.getKey());
                }
            }

            for (K key : keyToRemoved) {
                mCounterMap.remove(key);
            }
        }
    }

    /**
     * Returns a set containing all of the keys in the map
     */
    public Set<K> keySet() {
        synchronized (LOCK) {
            return new HashSet<>(mCounterMap.keySet());
        }
    }

    /**
     * Returns the counter map as {@link Map}.
     * <p>
     * This method returns the underline data structure directly without copy.
     * It should be treated as read-only.
     *
     * @return the underline map directly
     */
    public Map<K, Integer> asMap() {
        return mCounterMap;
    }

    /**
     * Returns the entry has MAX counter.
     * <p>
     * If there are multiple entries having the MAX counter, the first one found is returned.
     */
    public Map.Entry<K, Integer> max() {
        synchronized (LOCK) {
            Map.Entry<K, Integer> maxEntry = null;
            Set<Map.Entry<K, Integer>> entries = mCounterMap.entrySet();
            for (Map.Entry<K, Integer> entry : entries) {
                if (maxEntry == null || entry.getValue() > maxEntry.getValue()) {
                    maxEntry = entry;
                }
            }
            return maxEntry;
        }
    }

    /**
     * Returns the entry has MIN counter.
     * <p>
     * If there are multiple entries having the MIN counter, the first one found is returned.
     */
    public Map.Entry<K, Integer> min() {
        synchronized (LOCK) {
            Map.Entry<K, Integer> maxEntry = null;
            Set<Map.Entry<K, Integer>> entries = mCounterMap.entrySet();
            for (Map.Entry<K, Integer> entry : entries) {
                if (maxEntry == null || entry.getValue() < maxEntry.getValue()) {
                    maxEntry = entry;
                }
            }
            return maxEntry;
        }
    }

    /**
     * Returns sum of all counters
     */
    public int sum() {
        int sum = 0;

        synchronized (LOCK) {
            if (!mCounterMap.isEmpty()) {
                Collection<Integer> values = mCounterMap.values();
                for (Integer value : values) {
                    sum += value;
                }
            }
        }

        return sum;
    }

    /**
     * Clear the Counter Map
     */
    public void clear() {
        synchronized (LOCK) {
            mCounterMap.clear();
        }
    }

    /**
     * Returns the size of the map
     */
    public int size() {
        synchronized (LOCK) {
            return mCounterMap.size();
        }
    }

    /**
     * Returns true if the key set of this map is empty.
     */
    public boolean isEmpty() {
        return mCounterMap.isEmpty();
    }
}

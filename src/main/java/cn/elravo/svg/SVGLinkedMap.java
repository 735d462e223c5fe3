package cn.elravo.svg;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pool of objects per looper: get hands out the pooled objects one by one, or null once all are
 * in use, and resetIndex makes them all available again.
 */
public class SVGLinkedMap<T> {

    private final Map<Looper, List<T>> mPools = new HashMap<>();
    private final Map<Looper, Integer> mIndexes = new HashMap<>();

    public synchronized void put(Looper looper, T value) {
        List<T> pool = mPools.get(looper);
        if (pool == null) {
            pool = new ArrayList<>();
            mPools.put(looper, pool);
        }
        pool.add(value);
        mIndexes.put(looper, pool.size());
    }

    public synchronized T get(Looper looper) {
        List<T> pool = mPools.get(looper);
        if (pool == null) {
            return null;
        }
        Integer index = mIndexes.get(looper);
        int i = index == null ? 0 : index;
        if (i >= pool.size()) {
            return null;
        }
        mIndexes.put(looper, i + 1);
        return pool.get(i);
    }

    public synchronized void resetIndex(Looper looper) {
        mIndexes.put(looper, 0);
    }

    public synchronized void clear() {
        mPools.clear();
        mIndexes.clear();
    }
}

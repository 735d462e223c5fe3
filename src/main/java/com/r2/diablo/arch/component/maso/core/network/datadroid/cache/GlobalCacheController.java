/*
 * Main-thread registry that pushes updated cached objects to listeners. Objects are grouped by
 * runtime class in a SparseArray keyed by the class's hash code, and matched within a group by
 * generalCacheKey. Listeners are listed per generalCacheKey. addObjectObserver must run for a
 * class before setObservableCache can store or announce objects of that class, because
 * setObservableCache only works on an existing group. Every public method except getInstance
 * throws unless it is called on the main looper's thread.
 */
package com.r2.diablo.arch.component.maso.core.network.datadroid.cache;

import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GlobalCacheController {

    private static GlobalCacheController s_Instance;

    private SparseArray<List<CacheObservable>> mCachedObjs = new SparseArray<List<CacheObservable>>();

    private HashMap<String, List<CachedObjectObserver>> mObserverMap = new HashMap<String, List<CachedObjectObserver>>();

    public static interface CachedObjectObserver<T> {
        void onObjectUpdate(T t);
    }

    public static interface CacheObservable {
        String generalCacheKey();
        boolean compareWithCache(CacheObservable cachedObject);
    }

    /**
     * Created lazily on first call, with no locking. The shared maps are read or changed only by
     * methods that first assert the main thread.
     */
    public static GlobalCacheController getInstance() {
        if (s_Instance == null) {
            s_Instance = new GlobalCacheController();
        }
        return s_Instance;
    }

    private GlobalCacheController() {
    }

    public void addObjectObserver(CacheObservable cacheObservable, CachedObjectObserver observer) {
        assertRunOnUiThread();

        final int hash = cacheObservable.getClass().hashCode();

        List<CacheObservable> observableList = mCachedObjs.get(hash);
        if (observableList == null) {
            observableList = new ArrayList<CacheObservable>();
            mCachedObjs.put(hash, observableList);
        }
        // A second object with the same general key is not added, and the first stored instance
        // stays as the cached copy.
        if (contains(cacheObservable, observableList) == null) {
            observableList.add(cacheObservable);
        }

        String generalKey = cacheObservable.generalCacheKey();

        List<CachedObjectObserver> observerList = mObserverMap.get(generalKey);
        if (observerList == null) {
            observerList = new ArrayList<CachedObjectObserver>();
            mObserverMap.put(generalKey, observerList);
        }
        // A listener is registered at most once per key, using the list's equals check.
        if (!observerList.contains(observer)) {
            observerList.add(observer);
        }
    }

    /**
     * Matches by generalCacheKey, not by identity. It returns the stored instance so callers can
     * compare it or replace it.
     */
    private GlobalCacheController.CacheObservable contains(GlobalCacheController.CacheObservable cachedObject, List<CacheObservable> observableList) {
        if (observableList.isEmpty()) {
            return null;
        }

        String generalKey = cachedObject.generalCacheKey();
        for (CacheObservable aObservable : observableList) {
            if (aObservable.generalCacheKey().equals(generalKey)) {
                return aObservable;
            }
        }
        return null;
    }

    public void removeObjectObserver(CacheObservable cacheObservable, CachedObjectObserver observer) {
        assertRunOnUiThread();

        final int hash = cacheObservable.getClass().hashCode();

        List<CacheObservable> objects = mCachedObjs.get(hash);
        if (objects != null) {
            // This removes by the list's equals, not by the key match that contains uses.
            objects.remove(cacheObservable);
        }

        String generalKey = cacheObservable.generalCacheKey();
        if (mObserverMap.containsKey(generalKey)) {
            List<CachedObjectObserver> list = mObserverMap.get(generalKey);
            if (list != null) {
                list.remove(observer);
            }
        }
    }

    public void setObservableCache(CacheObservable cacheObservable) {
        assertRunOnUiThread();

        boolean changed = false;
        final int hash = cacheObservable.getClass().hashCode();
        List<CacheObservable> observableList = mCachedObjs.get(hash);
        if (observableList != null) {
            CacheObservable oldObservable = contains(cacheObservable, observableList);
            if (oldObservable != null) {
                // When compareWithCache returns false, this counts as a change: the old instance
                // is swapped for the new one and listeners are notified.
                if (!oldObservable.compareWithCache(cacheObservable)) {
                    observableList.remove(oldObservable);
                    observableList.add(cacheObservable);
                    changed = true;
                }
            } else {
                observableList.add(cacheObservable);
                changed = true;
            }
        }
        // No notice is sent when the class has no group yet or the stored object compares as the
        // same.
        if (!changed) {
            return;
        }

        forceNotifyCacheObservers(cacheObservable);
    }

    /**
     * Calls each listener under the object's general key in registration order, with no change
     * check.
     */
    public void forceNotifyCacheObservers(CacheObservable cacheObservable) {
        assertRunOnUiThread();

        String generalKey = cacheObservable.generalCacheKey();
        if (mObserverMap.containsKey(generalKey)) {
            List<CachedObjectObserver> list = mObserverMap.get(generalKey);
            if (list != null) {
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    CachedObjectObserver o = list.get(i);
                    o.onObjectUpdate(cacheObservable);
                }
            }
        }
    }


    private void assertRunOnUiThread() {
        // A thread without a looper gets null here, which also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("can not invoke this method on non-ui-thread");
        }
    }
}

package cn.selberix.ucc.tools.pool;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse; acquire makes a new one when none is kept.
 * A released Poolable is recycled first.
 */
public class ObjectPool<T> {

    private final int mMaxSize;
    private final ObjectFactory<T> mFactory;
    private final ArrayDeque<T> mPool = new ArrayDeque<>();

    public ObjectPool(int maxSize, ObjectFactory<T> factory) {
        mMaxSize = maxSize;
        mFactory = factory;
    }

    public T acquire() {
        synchronized (mPool) {
            T t = mPool.poll();
            if (t != null) {
                return t;
            }
        }
        return mFactory.generate();
    }

    public void release(T t) {
        if (t == null) {
            return;
        }
        if (t instanceof Poolable) {
            ((Poolable) t).recycle();
        }
        synchronized (mPool) {
            if (mPool.size() < mMaxSize && !mPool.contains(t)) {
                mPool.push(t);
            }
        }
    }
}

package cn.selberix.ucc.tools.stat;

import cn.selberix.ucc.core.export.dependencies.IStatisticsReporter;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The stat values of one report, from a small pool: obtain one, fill it with put2, and release
 * it once reported.
 */
public class RecyclableMapImp extends HashMap<String, Object> implements IStatisticsReporter.RecyclableMap<String, Object> {

    private static final int MAX_POOL = 16;
    private static final ArrayDeque<RecyclableMapImp> POOL = new ArrayDeque<>();

    public static RecyclableMapImp obtain() {
        synchronized (POOL) {
            RecyclableMapImp map = POOL.poll();
            return map != null ? map : new RecyclableMapImp();
        }
    }

    public RecyclableMapImp put2(String key, Object value) {
        put(key, value);
        return this;
    }

    @Override
    public void release() {
        clear();
        synchronized (POOL) {
            if (POOL.size() < MAX_POOL) {
                POOL.push(this);
            }
        }
    }
}

package com.r2.diablo.arch.powerpage.impl.ultron_debug;

import android.util.Log;

import com.r2.diablo.arch.powerpage.impl.UltronDebugImpl;
import com.r2.diablo.arch.powerpage.inter.IStatusListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The page's own debug log: once initialised, every status the page sends is logged with its
 * data. One manager per business name.
 */
public class UltronDebugManager {
    private static final String TAG = "UltronDebugManager";
    private static final Map<String, UltronDebugManager> sManagers = new HashMap<>();

    private final UltronDebugImpl mImpl;
    private boolean mEnabled;
    private final IStatusListener mStatusListener = new IStatusListener() {
        @Override
        public void onStatusReceive(String statusName, Map<String, Object> data) {
            if (mEnabled) {
                Log.d(TAG, mImpl.getBizName() + " status " + statusName + (data != null ? " " + data : ""));
            }
        }
    };

    private UltronDebugManager(UltronDebugImpl impl) {
        mImpl = impl;
    }

    public static UltronDebugManager getInstance(UltronDebugImpl impl) {
        if (impl == null || impl.getBizName() == null) {
            throw new IllegalArgumentException("debugManager or bizName is null");
        }
        UltronDebugManager manager = sManagers.get(impl.getBizName());
        if (manager == null || manager.mImpl != impl) {
            manager = new UltronDebugManager(impl);
            sManagers.put(impl.getBizName(), manager);
        }
        return manager;
    }

    /** The listener is registered once; later calls only switch the log on again. */
    public void init() {
        mEnabled = true;
        mImpl.registerStatusListener(mStatusListener);
    }

    public void destroy() {
        mEnabled = false;
    }
}

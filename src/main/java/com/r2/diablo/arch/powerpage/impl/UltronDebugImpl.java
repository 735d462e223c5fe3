/*
 * Keeps one debug hub per business name and passes page lifecycle events on to listeners.
 * getInstance caches an instance by name. init stores the Context and starts the studio, detail
 * and debug managers, each keyed by this hub. onCreate, onResume, onPause and destroy broadcast
 * fixed status names to every registered listener, while sendStatusCallback reaches only the
 * single callback stored for a given status name. destroy announces page destruction before
 * tearing down the managers and clearing listeners and Context.
 */
package com.r2.diablo.arch.powerpage.impl;

import android.content.Context;

import androidx.collection.ArraySet;

import com.r2.diablo.arch.powerpage.impl.detail_test.DetailDebugManager;
import com.r2.diablo.arch.powerpage.impl.tstudio.TStudioManager;
import com.r2.diablo.arch.powerpage.impl.ultron_debug.UltronDebugManager;
import com.r2.diablo.arch.powerpage.inter.IStatusListener;
import com.r2.diablo.arch.powerpage.inter.UltronDebugInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UltronDebugImpl implements UltronDebugInterface {
    /**
     * Process-wide cache keyed by business name. Entries are never removed here, so getInstance
     * with the same name returns the same object even after destroy.
     */
    private static Map<String, UltronDebugImpl> sDebugManagerMap = new HashMap<>();
    /**
     * A set, so registering the same listener twice still delivers each broadcast to it once.
     */
    public Set<IStatusListener> mStatusListeners = new ArraySet<>();
    /**
     * Holds at most one callback per status name; registering again under the same name replaces
     * the earlier one.
     */
    public Map<String, IStatusListener> mStatusCallback = new HashMap<>();
    public Context mContext;
    public String mBizName;


    private UltronDebugImpl(String bizName) {
        mBizName = bizName;
    }

    /**
     * A null name is accepted as a key here, but DetailDebugManager.getInstance throws for a hub
     * whose name is null, so init would fail for such a hub.
     */
    public static UltronDebugImpl getInstance(String bizName) {
        UltronDebugImpl debugManager;
        if (sDebugManagerMap.containsKey(bizName)) {
            debugManager = sDebugManagerMap.get(bizName);
        } else {
            debugManager = new UltronDebugImpl(bizName);
            sDebugManagerMap.put(bizName, debugManager);
        }
        return debugManager;
    }

    @Override
    public void destroy() {
        // Broadcast first, while listeners are still registered; after the clears below nothing
        // would receive it.
        sendStatusEvent("STATUS_PAGE_DESTROY", null);
        TStudioManager.getInstance(this).destroy();
        DetailDebugManager.getInstance(this).destroy();
        UltronDebugManager.getInstance(this).destroy();
        mStatusListeners.clear();
        mStatusCallback.clear();
        // With the Context dropped, getContext returns null, and DetailDebugManager then skips
        // protocol handling.
        mContext = null;
    }

    @Override
    public void init(Context context) {
        mContext = context;
        TStudioManager.getInstance(this).init();
        // The detail manager subscribes to this hub's broadcasts so that render-protocol statuses
        // sent through sendStatusEvent reach it.
        DetailDebugManager.getInstance(this).registerListener();
        UltronDebugManager.getInstance(this).init();
    }

    @Override
    public void sendStatusCallback(String statusName, Map<String, Object> data) {
        IStatusListener listener = mStatusCallback.get(statusName);
        if (listener == null) {
            return;
        } else {
            listener.onStatusReceive(statusName, data);
        }
    }

    @Override
    public void sendStatusEvent(String statusName, Map<String, Object> data) {
        Iterator<IStatusListener> iterator = mStatusListeners.iterator();
        while (iterator.hasNext()) {
            IStatusListener listener = iterator.next();
            listener.onStatusReceive(statusName, data);
        }
    }

    @Override
    public String getBizName() {
        return mBizName;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public boolean isConnectedStudio() {
        return TStudioManager.getInstance(this).isEnabled();
    }

    @Override
    public void onCreate() {
        sendStatusEvent("STATUS_PAGE_CREATE", null);
    }

    @Override
    public void onPause() {
        sendStatusEvent("STATUS_PAGE_DISAPPEAR", null);
    }

    @Override
    public void onResume() {
        sendStatusEvent("STATUS_PAGE_APPEAR", null);
    }

    @Override
    public void registerStatusCallback(String statusName, IStatusListener listener) {
        mStatusCallback.put(statusName, listener);
    }

    @Override
    public void registerStatusListener(IStatusListener listener) {
        mStatusListeners.add(listener);
    }
}

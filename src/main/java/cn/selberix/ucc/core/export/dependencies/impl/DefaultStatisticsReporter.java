/*
 * Forwards statistics events to a business log built from the env, dropping three
 * connection-related actions, and releases each event's map on every path.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import cn.selberix.ucc.core.export.dependencies.IStatisticsReporter;
import cn.selberix.ucc.core.export.dependencies.impl.stat.IMBizLogBuilder;
import cn.selberix.ucc.tools.env.Env;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DefaultStatisticsReporter implements IStatisticsReporter {

    private final Env env;
    /**
     * Actions that are never logged; fixed at construction and unmodifiable.
     */
    private final Set<String> filter;

    public DefaultStatisticsReporter(Env env) {
        this.env = env;
        Set<String> set = new HashSet<>();
        set.add("net_connect");
        set.add("net_disconnect");
        set.add("delay_connect");
        filter = Collections.unmodifiableSet(set);
    }

    @Override
    public void onStatReport(String module, String action, RecyclableMap<String, Object> map) {
        // A filtered action still releases its map before returning.
        if (filter.contains(action)) {
            if (map != null) {
                map.release();
            }
            return;
        }
        IMBizLogBuilder.make(env, action).put("module", module).put(map).commit();
        if (map != null) {
            map.release();
        }
    }
}

/*
 * Reports named metrics to AppMonitor when that library is on the classpath, and otherwise does
 * nothing. Each name is split at its first dot into a module and a monitor point. On the first
 * commit of a name, the dimension and measure keys of that call are registered, and every commit
 * then sends its values.
 */
package com.taobao.zcache.core;

import android.text.TextUtils;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 性能监控池
 **/
class Monitor {

    private static boolean supportAppMonitor = false;
    private final static Set<String> registeredMonitors = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    static {
        // Touching the class forces it to load; a NoClassDefFoundError leaves support off, so
        // every commit returns early.
        try {
            AppMonitor.class.getName();
            supportAppMonitor = true;
        } catch (NoClassDefFoundError e) {
            // not support appMonitor
        }

    }

    public static void commitMonitor(String monitorName, Map<String, String> dimensions, Map<String, Double> measures) {
        if (!supportAppMonitor) {
            return;
        }
        if (TextUtils.isEmpty(monitorName)) {
            return;
        }
        // Names without a dot are dropped; for "x.y.z" the module is "x" and the point is "y.z".
        int index = monitorName.indexOf('.');
        if (index < 0) {
            return;
        }

        String module = monitorName.substring(0, index);
        String monitorPoint = monitorName.substring(index + 1);

        if (dimensions == null) {
            dimensions = new HashMap<String, String>();
        }

        if (measures == null) {
            measures = new HashMap<String, Double>();
        }

        // add returns true only on the first commit of a name, so the registered keys come from
        // that call and later calls with other keys are not registered again.
        if (registeredMonitors.add(monitorName)) {
            MeasureSet msSet = MeasureSet.create(measures.keySet());
            DimensionSet dSet = DimensionSet.create(dimensions.keySet());
            AppMonitor.register(module, monitorPoint, msSet, dSet);
        }

        DimensionValueSet dSet = DimensionValueSet.create(dimensions.size());
        for (Map.Entry<String, String> entry : dimensions.entrySet()) {
            dSet.setValue(entry.getKey(), entry.getValue());
        }

        MeasureValueSet mSet = MeasureValueSet.create(measures.size());
        for (Map.Entry<String, Double> entry : measures.entrySet()) {
            mSet.setValue(entry.getKey(), entry.getValue());
        }

        AppMonitor.Stat.commit(module, monitorPoint, dSet, mSet);
    }
}

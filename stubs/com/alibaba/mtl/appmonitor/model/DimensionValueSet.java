// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls; points are logged, not sent.
package com.alibaba.mtl.appmonitor.model;

import java.util.HashMap;
import java.util.Map;

public class DimensionValueSet {
    private final Map<String, String> values;

    private DimensionValueSet(int capacity) {
        values = new HashMap<>(capacity);
    }

    public static DimensionValueSet create() {
        return new DimensionValueSet(8);
    }

    public static DimensionValueSet create(int capacity) {
        return new DimensionValueSet(capacity);
    }

    public DimensionValueSet setValue(String name, String value) {
        values.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

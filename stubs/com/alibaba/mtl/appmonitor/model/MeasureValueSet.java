// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls; points are logged, not sent.
package com.alibaba.mtl.appmonitor.model;

import java.util.HashMap;
import java.util.Map;

public class MeasureValueSet {
    private final Map<String, Double> values;

    private MeasureValueSet(int capacity) {
        values = new HashMap<>(capacity);
    }

    public static MeasureValueSet create() {
        return new MeasureValueSet(8);
    }

    public static MeasureValueSet create(int capacity) {
        return new MeasureValueSet(capacity);
    }

    public MeasureValueSet setValue(String name, double value) {
        values.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls; points are logged, not sent.
package com.alibaba.mtl.appmonitor.model;

public class Measure {
    private final String name;
    private double min;
    private double max = Double.MAX_VALUE;

    public Measure(String name) {
        this.name = name;
    }

    public void setRange(double min, double max) {
        this.min = min;
        this.max = max;
    }
}

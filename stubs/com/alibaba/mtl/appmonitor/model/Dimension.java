// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls; points are logged, not sent.
package com.alibaba.mtl.appmonitor.model;

public class Dimension {
    private final String name;
    private final String constantValue;

    public Dimension(String name) {
        this(name, null);
    }

    public Dimension(String name, String constantValue) {
        this.name = name;
        this.constantValue = constantValue;
    }
}

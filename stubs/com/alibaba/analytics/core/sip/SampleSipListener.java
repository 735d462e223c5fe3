// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
// No sampling config reaches this build, so both sip switches stay off.
package com.alibaba.analytics.core.sip;

public class SampleSipListener {
    private static final SampleSipListener INSTANCE = new SampleSipListener();

    public static SampleSipListener getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public boolean isAmdcSipEnable() {
        return false;
    }

    public boolean isSipEnable() {
        return false;
    }
}

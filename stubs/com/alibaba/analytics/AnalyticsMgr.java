// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics;

public class AnalyticsMgr {
    public static volatile boolean isDebug;
}

/*
 * Singleton without state whose initialize only flags user tracking as initialized through
 * DiabloUserTrack.setUtInitialized.
 */
package com.r2.diablo.base.analytics;

import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack;

/**
 * 统计组件：初始化后用户行为埋点开始上报
 */
public class DiablobaseAnalytics {

    private static final DiablobaseAnalytics INSTANCE = new DiablobaseAnalytics();

    public static DiablobaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        DiabloUserTrack.setUtInitialized();
    }
}

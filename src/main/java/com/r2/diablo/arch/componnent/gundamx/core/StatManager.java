/*
 * Forwards statistics events to one replaceable delegate.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import java.util.HashMap;

/**
 * 埋点管理：保存应用设置的 IStatDelegate，框架的埋点经它发出
 */
public class StatManager {

    private IStatDelegate mStat;

    public void setStat(IStatDelegate stat) {
        mStat = stat;
    }

    public void addStat(String action, HashMap<String, String> params) {
        // Before setStat is called, or after it is set to null, events are dropped without error.
        if (mStat != null) {
            mStat.addStat(action, params);
        }
    }
}

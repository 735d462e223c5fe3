/*
 * Heartbeat policy that always reports a 3-second interval; its start, stop, success and failure
 * callbacks do nothing, so beat results never change the interval.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import cn.selberix.ucc.core.export.dependencies.IHeartBeatPolicy;

/**
 * Description: 固定心跳
 */
public class FixedFrequencyHeartBeatPolicy implements IHeartBeatPolicy {


    private final long interval;

    public FixedFrequencyHeartBeatPolicy() {
        this.interval = 1000 * 3;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public long getHeartBeatInterval() {
        return this.interval;
    }

    @Override
    public void onBeatSuccess() {

    }

    @Override
    public void onBeatFail() {

    }


}

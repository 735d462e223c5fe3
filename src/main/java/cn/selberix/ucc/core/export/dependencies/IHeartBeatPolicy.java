/*
 * Host-supplied heartbeat policy with start and stop hooks, per-beat success and failure
 * callbacks, and an interval query.
 */
package cn.selberix.ucc.core.export.dependencies;

/**
 * 心跳策略
 */
public interface IHeartBeatPolicy {

    void onStart();

    void onStop();

    // 心跳回调
    void onBeatSuccess();

    void onBeatFail();

    // 获取心跳间隔
    long getHeartBeatInterval();
}

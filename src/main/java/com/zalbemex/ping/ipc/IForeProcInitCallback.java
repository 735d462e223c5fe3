/*
 * A single no-argument callback, initComplete, reporting that an initialization step has finished.
 */
package com.zalbemex.ping.ipc;

public interface IForeProcInitCallback {
    public void initComplete();
}

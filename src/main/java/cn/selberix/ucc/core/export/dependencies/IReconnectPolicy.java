/*
 * Host-supplied reconnect policy: decideReconnect returns a long for a given Reason, and
 * onConnected is called when a connection succeeds.
 */
package cn.selberix.ucc.core.export.dependencies;

import cn.selberix.ucc.core.export.constants.Reason;

public interface IReconnectPolicy {

    // 决策重新连接
    long decideReconnect(Reason reason);

    // 连接成功时回调
    void onConnected();
}

/*
 * Host-supplied resend policy: decideResend returns a long from the network, cost time and packet;
 * onPacketFinish is called when a packet finishes.
 */
package cn.selberix.ucc.core.export.dependencies;

import cn.selberix.ucc.core.export.entity.Packet;

public interface IResendPolicy {

    // 决策重发
    long decideResend(int network, long costTime, Packet packet);

    void onPacketFinish(Packet packet);
}

/*
 * Host-supplied decision on whether a given packet has timed out, returned as true or false.
 */
package cn.selberix.ucc.core.export.dependencies;

import cn.selberix.ucc.core.export.entity.Packet;

public interface IWaitRspTimeoutPolicy {
    // 是否超时的决策
    boolean decideTimeout(Packet packet);
}

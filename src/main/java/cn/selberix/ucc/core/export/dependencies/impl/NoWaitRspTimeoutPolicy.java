/*
 * Timeout policy that answers true for every request packet, without looking at it.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import cn.selberix.ucc.core.export.dependencies.IWaitRspTimeoutPolicy;
import cn.selberix.ucc.core.export.entity.Packet;

public class NoWaitRspTimeoutPolicy implements IWaitRspTimeoutPolicy {
    @Override
    public boolean decideTimeout(Packet req) {
        return true;
    }
}

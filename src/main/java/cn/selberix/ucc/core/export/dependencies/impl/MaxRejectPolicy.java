/*
 * Rejects a packet once the number already pending reaches the limit, which defaults to 200. With
 * 200 pending, the next packet is refused and given a message naming the limit.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import cn.selberix.ucc.core.export.dependencies.IRejectPolicy;
import cn.selberix.ucc.core.export.entity.Packet;

/**
 * Description: 拒绝过多的消息
 */
public class MaxRejectPolicy implements IRejectPolicy {

    private static final int DEFAULT_MAX_SENDING = 200;

    private final int max;

    public MaxRejectPolicy(int max) {
        this.max = max;
    }

    public MaxRejectPolicy() {
        this(DEFAULT_MAX_SENDING);
    }

    @Override
    public void reject(Packet packet, int pendingSize, Result result) {
        result.reject = pendingSize >= this.max;
        // msg is set only on rejection; an accepted packet leaves it untouched.
        if (result.reject) {
            result.msg = "同时发送消息超过" + this.max + "条";
        }
    }

}

/*
 * Host-supplied reject policy: reject fills the caller-supplied Result, where reject says whether
 * the packet is intercepted and msg carries accompanying text.
 */
package cn.selberix.ucc.core.export.dependencies;

import cn.selberix.ucc.core.export.entity.Packet;

public interface IRejectPolicy {

    void reject(Packet packet, int reason, Result result);

    class Result {
        // 是否拦截消息
        public boolean reject;
        public String msg;
    }
}
